/*
 * Saves each resumed result in savedResult, sets the top bit of labelIndex, and re-enters
 * owner.handle with null and this continuation.
 */
package app.lna.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public ResultHandler handler;
    public int labelIndex;
    public final ResultHandler owner;
    public Object savedState;
    public Object savedResult;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // ORing Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so labelIndex 1 becomes
        // 0x80000001.
        this.labelIndex = labelIndex | Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }

    public ResultContinuation(final ResultHandler owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
