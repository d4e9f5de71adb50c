/*
 * Continuation for a suspended RequestSender.sendRequest call. It carries the resume label and the
 * fields that the call keeps across suspension. On resume it stores the incoming value in data and
 * calls sendRequest again with null for the other arguments, passing itself as the only state.
 */
package app.transport;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import kotlin.jvm.functions.Function1;

public final class StateContinuation extends ContinuationBase {
    public Function1 block;
    public RequestSender result;
    public int label;
    public final RequestSender owner;
    public Object data;

    public StateContinuation(RequestSender owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.data = value;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return RequestSender.sendRequest(this.owner, null, null, null, this);
    }
}
