package ia;

import io.reactivex.functions.Consumer;

/** RxJava's Consumer under its obfuscated name: implementers write a(value), Rx calls accept. */
public interface a_2 extends Consumer {
    void a(Object value);

    /**
     * Rx only ever calls accept, so every value reaches a unchanged.
     */
    @Override
    default void accept(Object value) {
        a(value);
    }
}
