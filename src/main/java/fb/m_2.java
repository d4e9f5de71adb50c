package fb;

/** kotlin.jvm.functions.Function2 under an obfuscated name. */
public interface m_2 extends kotlin.jvm.functions.Function2 {
}
