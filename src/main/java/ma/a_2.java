/*
 * Wraps one LambdaObserver built from an onNext and an onError consumer and forwards each Observer
 * and Disposable call to it, so subscription, disposal state and delivery all live in the
 * delegate.
 */
package ma;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's LambdaObserver(onNext, onError) under its obfuscated name; the real class is final,
 * so this one hands every call on to it.
 */
public final class a_2 implements Observer, Disposable {
    public final LambdaObserver delegate;

    public a_2(Consumer onNext, Consumer onError) {
        // Completion runs an empty action and the subscription hook an empty consumer, so only
        // values and errors reach the caller's consumers.
        this.delegate = new LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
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
