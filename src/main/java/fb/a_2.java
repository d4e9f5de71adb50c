package fb;

/** kotlin.jvm.functions.Function0 under an obfuscated name. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
