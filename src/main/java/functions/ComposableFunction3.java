package functions;

/**
 * kotlin.jvm.functions.Function3 under the name some files use (lambdas with three arguments,
 * Compose content lambdas among them).
 */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
