package app.transport;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import app.ipc.connection.Connection;

/**
 * Sends one queued request frame: finds the address of the endpoint the request is for and writes
 * the frame through the transport service, then hands the result code to the caller's block.
 * sendRequest is a suspend function written out by hand; StateContinuation holds its state.
 */
public final class RequestSender {
    public final ClientRequestManager manager;
    public final Connection service;

    public RequestSender(ClientRequestManager manager, Connection service) {
        this.manager = manager;
        this.service = service;
    }

    /**
     * suspend fun sendRequest(endpointId, payload, block): an endpoint the manager no longer knows
     * gets ERR_ENDPOINT_NOT_CONNECTED without a write; otherwise the block gets the transport's
     * result for the write.
     */
    public static Object sendRequest(RequestSender owner, String endpointId, byte[] payload, Function1 block, Continuation completion) {
        StateContinuation state;
        // A resumed call comes back with its own state and label's sign bit set. Clearing that bit
        // lets the switch see the real step, and any other completion starts a fresh state at step
        // 0.
        if (completion instanceof StateContinuation && (((StateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (StateContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StateContinuation(owner, completion);
        }
        Object result = state.data;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                BleEndpoint endpoint = owner.manager.resolver.findEndpointById(endpointId);
                // An unknown endpoint ends the call at once, but block still runs, so the caller
                // always gets a result code.
                if (endpoint == null) {
                    owner.manager.logger.warn("sendRequest() unknown endpoint " + endpointId);
                    block.invoke(BleResultCode.ERR_ENDPOINT_NOT_CONNECTED);
                    return Unit.INSTANCE;
                }
                // block is kept in the state because the local variable is lost when the call
                // suspends and later resumes in step 1.
                state.block = block;
                state.result = owner;
                // label is set before doConnect so that a resume lands in step 1 rather than
                // repeating the lookup.
                state.label = 1;
                result = owner.service.doConnect(endpoint.address, payload, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                block = state.block;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This is reached directly when doConnect did not suspend, or from step 1 after resuming.
        // Either way the result must be a BleResultCode.
        block.invoke((BleResultCode) result);
        return Unit.INSTANCE;
    }
}
