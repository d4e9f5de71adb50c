package fb;

/** kotlin.jvm.functions.Function0 under the name some lambdas implement. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
