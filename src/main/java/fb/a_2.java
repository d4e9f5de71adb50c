package fb;

/** kotlin.jvm.functions.Function0 under an obfuscated name (raw where callers leave it raw). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
