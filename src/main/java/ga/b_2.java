package ga;

import io.reactivex.disposables.Disposable;

/** RxJava's Disposable under its obfuscated name: implementers write a() (dispose). */
public interface b_2 extends Disposable {
    void a();

    @Override
    default void dispose() {
        // dispose only calls a, so each implementer keeps its own isDisposed state.
        a();
    }
}
