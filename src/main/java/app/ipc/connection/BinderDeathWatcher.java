/*
 * Responds when the remote process behind an IpcCallbackRegistration dies. It records an analytics
 * event naming the callback object's class, then unlinks itself from the owner's binder and logs a
 * warning. Finally it posts a DiscoveryCallbackProxy, built with 18 and the owner, to the owner's
 * main-looper handler.
 */
package app.ipc.connection;

import analytics.AnalyticsManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import app.base.AnimationComposables;
import discovery.DiscoveryCallbackProxy;
import java.util.Map;
import kotlin.Pair;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;

public final class BinderDeathWatcher implements IBinder.DeathRecipient {
    public final IpcCallbackRegistration owner;

    public BinderDeathWatcher(IpcCallbackRegistration ownerConnection) {
        this.owner = ownerConnection;
    }

    @Override
    public final void binderDied() {

        AnalyticsManager analyticsInstance = this.owner.analyticsInstance;
        IInterface rawCallbackObj = this.owner.generatedIpcInterfaceObj;
        String clientIcClassName = rawCallbackObj.getClass().getName();
        Map event = AnimationComposables.mapOf(new Pair(AnalyticsKey.CALLBACK_CLASS_NAME, clientIcClassName));
        analyticsInstance.trackEvent(AnalyticsEvent.CALLBACK_DIED, event);

        IBinder iBinderInstance = this.owner.linkedBinderObj;
        int UnusedFlags = 0;
        // Removes this recipient from the binder it was linked to. The flags value 0 matches the
        // one updateDeathLink passes to linkToDeath.
        iBinderInstance.unlinkToDeath(this, UnusedFlags);

        IInterface rawCallback = this.owner.generatedIpcInterfaceObj;
        String simpleObjName = rawCallback.getClass().getSimpleName();
        String simpleObjId = "[" + simpleObjName + "] callback died.. ";
        this.owner.logger.warn(simpleObjId);

        Handler uiHandler = this.owner.uiHandler;
        DiscoveryCallbackProxy discoveryCallbackProxy = new DiscoveryCallbackProxy(18, this.owner);
        // The follow-up is posted rather than run inline, because binderDied arrives on a binder
        // thread and the handler belongs to the main looper.
        uiHandler.post(discoveryCallbackProxy);
    }
}
