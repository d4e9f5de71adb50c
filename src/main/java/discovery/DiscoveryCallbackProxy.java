package discovery;

import app.ipc.connection.IpcCallbackRegistration;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged Runnable; kind picks the body. Only the kinds callers build are here.
 * Kind 18: the client's binder died (posted by BinderDeathWatcher to the main thread); every
 * callback still registered on the IPC registration gets the registration, so each observable
 * set or map that holds it drops it (app.callback.ActionLambda 28/29). The callbacks unregister
 * themselves while this runs, so a copy is walked.
 */
public final class DiscoveryCallbackProxy implements Runnable {
    public final int kind;
    public final Object target;

    public DiscoveryCallbackProxy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                IpcCallbackRegistration registration = (IpcCallbackRegistration) target;
                for (Object callback : new ArrayList(registration.callbackRegistry)) {
                    ((Function1) callback).invoke(registration);
                }
                return;
            }
            default:
                throw new IllegalStateException("DiscoveryCallbackProxy kind " + kind + " is not known");
        }
    }
}
