package ga;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's CompositeDisposable under its obfuscated name (c = add, a = dispose); the real class
 * is final, so this one hands the calls on to it. The int is the role R8 gave the merged class;
 * only role 0, the composite, is used.
 */
public final class a_2 implements Disposable {
    public final CompositeDisposable delegate = new CompositeDisposable();

    /**
     * role is ignored; every instance acts as the composite.
     */
    public a_2(int role) {
    }

    /** CompositeDisposable.add. */
    public final boolean c(Disposable disposable) {
        // If this composite is already disposed, add returns false and disposes the given
        // disposable at once.
        return delegate.add(disposable);
    }

    /** CompositeDisposable.dispose. */
    public final void a() {
        // a and dispose do the same thing. After either one, later c calls dispose whatever they
        // are given.
        delegate.dispose();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
