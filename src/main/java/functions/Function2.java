package functions;

/** kotlin.jvm.functions.Function2 under the name some files use. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
