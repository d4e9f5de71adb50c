package ta;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's synchronized lazy value (lazy { ... }) under an obfuscated name: the initializer runs
 * once, on the first getValue().
 */
public final class p_2 implements Lazy {
    private final Lazy delegate;

    public p_2(Function0 initializer) {
        // lazy() is synchronized: concurrent first calls run the initializer once, and if it
        // throws, the next getValue runs it again.
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
