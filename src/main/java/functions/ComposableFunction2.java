package functions;

/**
 * kotlin.jvm.functions.Function2 under the name some files use (lambdas with two arguments,
 * effect blocks among them).
 */
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
