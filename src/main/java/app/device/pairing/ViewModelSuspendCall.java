/*
 * Continuation for PairingViewModel.startPairing that keeps its result, its label and a pending
 * view model between suspensions.
 */
package app.device.pairing;

import app.coroutines.Continuation;

import continuations.ContinuationImpl;

public final class ViewModelSuspendCall extends ContinuationImpl {
    public PairingViewModel pending;
    public Object result;
    public int label;
    public final PairingViewModel this$0;

    public ViewModelSuspendCall(PairingViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering startPairing with this same object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object complete = PairingViewModel.startPairing(this.this$0, this);
        return complete;
    }
}
