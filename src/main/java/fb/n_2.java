package fb;

/**
 * kotlin.jvm.functions.Function3 under its obfuscated name, whose invoke is written as g (the
 * merged lambdas implement g). Implementations are real Function3s: invoke hands on to g.
 */
public interface n_2 extends kotlin.jvm.functions.Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
