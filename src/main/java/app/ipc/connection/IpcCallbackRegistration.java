/*
 * Wraps one remote IPC callback interface and ties its binder's death notification to whether any
 * local callbacks are registered. addCallback and removeCallback change the registry and then call
 * updateDeathLink. That method links the BinderDeathWatcher when the registry becomes non-empty,
 * unlinks it when the registry empties, and records the state in binderLinkActive. invokeCallback
 * runs an action on the remote interface only while the binder is alive. Equality and hashing use
 * the binder alone, so two wrappers around one binder count as the same element in hash
 * collections.
 */
package app.ipc.connection;

import analytics.AnalyticsManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import androidx.lifecycle.p0_2;
import app.callback.ActionLambda;
import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import v4.LogLevel;
import v4.Logger2;

public final class IpcCallbackRegistration implements Connectable {
    public final IInterface generatedIpcInterfaceObj;
    public final AnalyticsManager analyticsInstance;
    public final Handler uiHandler;
    public final IBinder linkedBinderObj;
    public final BinderDeathWatcher deathWatcher;
    /**
     * Holds ActionLambda callbacks, and adding one that is already present has no effect. Whether
     * this set is empty decides whether the death link is held.
     */
    public final HashSet callbackRegistry;
    /**
     * Set to true only after linkToDeath succeeds, and back to false only when updateDeathLink
     * unlinks.
     */
    public boolean binderLinkActive;
    public final Logger2 logger;

    public IpcCallbackRegistration(IInterface rawIpcCallback,
            AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(rawIpcCallback, "rawIpcCallback");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");

        this.generatedIpcInterfaceObj = rawIpcCallback;
        this.analyticsInstance = analyticsManager;

        String classSimpleName = IpcCallbackRegistration.class.getSimpleName();
        String objSimpleName = rawIpcCallback.getClass().getSimpleName();
        String binderObjId = String.valueOf(rawIpcCallback.asBinder());
        String combinedLabel = classSimpleName + " [" + objSimpleName + " " + binderObjId + "]";
        // The label combines both class names and the binder's string form, so log lines from
        // different clients can be told apart.
        this.logger = p0_2.b(combinedLabel, null);

        // Handler on the main looper, where BinderDeathWatcher posts its follow-up.
        this.uiHandler = new Handler(Looper.getMainLooper());

        this.callbackRegistry = new HashSet();

        IBinder binder = rawIpcCallback.asBinder();
        Intrinsics.checkNotNullExpressionValue(binder, "rawIpcCallback.asBinder()");
        this.linkedBinderObj = binder;

        // Creating the watcher does not link it. Linking waits for the first addCallback.
        this.deathWatcher = new BinderDeathWatcher(this);
    }

    @Override
    public final IpcCallbackRegistration getConnection() {
        return this;
    }

    public final void addCallback(ActionLambda lambda) {
        Intrinsics.checkNotNullParameter(lambda, "callback");
        callbackRegistry.add(lambda);
        updateDeathLink();
    }

    public final void invokeCallback(Function1 action) {
        // When the binder is dead, the call becomes a logged no-op instead of a failed
        // transaction.
        boolean isBinderAlive = linkedBinderObj.isBinderAlive();

        if (isBinderAlive) {
            try {
                // The IPC callback may throw RemoteException without declaring it
                if (false) {
                    throw (RemoteException) null;
                }
                action.invoke(this.generatedIpcInterfaceObj);
                return;
            } catch (RemoteException error) {
                // A RemoteException is logged and swallowed. Any other exception from the action
                // propagates to the caller.
                logger.error(error);
                return;
            }

        } else {
            logger.warn("Ignoring the call to ipc callback since binder is dead");
        }
    }

    public final void removeCallback(ActionLambda callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        callbackRegistry.remove(callback);
        updateDeathLink();
    }

    public final void updateDeathLink() {
        // Whether no callbacks are registered
        boolean callbacksEmpty = callbackRegistry.isEmpty();

        // Whether linkToDeath was called successfully
        boolean boundToDeath = binderLinkActive;

        // The last callback is gone while the link is held, so unlink to stop watching the binder.
        if (callbacksEmpty && boundToDeath) {
            linkedBinderObj.unlinkToDeath(deathWatcher, 0);
            logger.info("linkedToDeath = false");
            binderLinkActive = false;
            return;
        }

        // Link only on the change to non-empty. Further adds while linked do nothing here.
        if ((callbackRegistry.isEmpty() ^ true) && boundToDeath == false) {
            try {
                linkedBinderObj.linkToDeath(deathWatcher, 0);
                logger.info("linkedToDeath = true");
                binderLinkActive = true;
                return;
            } catch (RemoteException error) {
                // The binder is already dead, so every registered callback is notified
                logger.log(LogLevel.ERROR, error);

                // Iterates a copy, so callbacks can change the registry during the loop.
                // binderLinkActive stays false, so the next update tries linking again.
                for (Object callback : new java.util.ArrayList(callbackRegistry)) {
                    ((Function1) callback).invoke(this);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IpcCallbackRegistration)) {
            return false;
        }

        IBinder otherBinder = ((IpcCallbackRegistration) obj).linkedBinderObj;
        // Only the binders are compared, so wrappers around different interface objects that share
        // a binder are equal.
        if (!Intrinsics.areEqual(this.linkedBinderObj, otherBinder)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the binder, which keeps it consistent with equals.
        int code = linkedBinderObj.hashCode();
        return code;
    }
}
