package app.transport;

import app.endpoint2.Payload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import app.ipc.connection.Connection;

/**
 * The manager's receive loop, launched once on its background scope: collects the frames the
 * transport service receives and handles each in its own PayloadReceiver coroutine. The collect
 * never ends while the service lives. (A suspend lambda written out by hand.)
 */
public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Connection service;
    public final ClientRequestManager owner;

    public StartupJob(Connection service, ClientRequestManager owner, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invocation builds a fresh instance through create, so label always starts at 0 for
        // a new launch.
        return ((StartupJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupJob(this.service, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before collecting, so a resume after suspension finishes in
                // step 1 instead of collecting a second time.
                this.label = 1;
                if (this.service.getStatusFlow().collect(new PayloadCollector(this.owner), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is reached only when the status flow completes or fails; a failure is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Starts a PayloadReceiver for every received frame; anything else on the flow is skipped. */
    public static final class PayloadCollector implements FlowCollector {
        public final ClientRequestManager owner;

        public PayloadCollector(ClientRequestManager owner) {
            this.owner = owner;
        }

        @Override
        public final Object emit(Object value, Continuation completion) {
            // Only Payload items start work; every other status on the flow is dropped.
            if (value instanceof Payload) {
                // Each frame runs in its own coroutine on the manager's scope, so a slow frame
                // does not hold up collection of the next one.
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayloadReceiver(this.owner, (Payload) value, null));
            }
            return Unit.INSTANCE;
        }
    }
}
