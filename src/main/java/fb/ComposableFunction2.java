package fb;

/** kotlin.jvm.functions.Function2 under the name a restart lambda implements ((Composer, changed) -> Unit). */
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
