/*
 * Runnable that carries five captured objects and picks one of two jobs by kind. Kind 0 sends a
 * request payload through the owner's communication controller with a response callback. Any other
 * kind snapshots a view hierarchy for Sentry and hands it back through an AtomicReference and a
 * CountDownLatch. What each captured slot means depends on kind, so callers must pass objects in
 * the order the chosen branch casts them.
 */
package ble.peripheral.client;

import android.view.View;

import app.ble2.SettingsSource;
import app.connection2.CommunicationManager;
import app.ipc.connection.IpcCallbackRegistration;

import runtime.Intrinsics;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTask implements Runnable {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final int kind;

    /**
     * For kind 0 the slots are callback, owner, endpoint id, channel and payload. For other kinds
     * they are result reference, root view, window list, latch and Sentry logger. A wrong type
     * fails with a ClassCastException only when run.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
        this.captured5 = obj5;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.captured5;
        Object obj2 = this.captured4;
        Object obj3 = this.captured3;
        Object obj4 = this.captured2;
        Object obj5 = this.captured1;
        switch (i) {
            case 0:
                ResponseCallback callback = (ResponseCallback) obj5;
                BlePeripheralClientManagerStub owner = (BlePeripheralClientManagerStub) obj4;
                String endpointId = (String) obj3;
                SettingsSource channel = (SettingsSource) obj2;
                byte[] payload = (byte[]) obj;
                Intrinsics.j(callback, "$callback");
                Intrinsics.j(owner, "this$0");
                Intrinsics.j(endpointId, "$endpointId");
                Intrinsics.j(channel, "$channel");
                Intrinsics.j(payload, "$payload");
                // The remote callback is wrapped together with the owner's analyticsManager before
                // being handed to sendRequest, which also receives 30000L as its last argument.
                IpcCallbackRegistration registration = new IpcCallbackRegistration(callback, owner.analyticsManager);
                CommunicationManager communicationManager = owner.communicationWrapper;
                communicationManager.controller.sendRequest(endpointId, channel, payload, registration, 30000L);
                return;
            default:
                AtomicReference reference = (AtomicReference) obj5;
                View rootView = (View) obj4;
                List windows = (List) obj3;
                CountDownLatch latch = (CountDownLatch) obj2;
                ILogger logger = (ILogger) obj;
                try {
                    // Capacity 1 because the hierarchy gets exactly one root node, the first
                    // window from the snapshot.
                    ArrayList arrayList = new ArrayList(1);
                    ViewHierarchy hierarchy = new ViewHierarchy("android_view_system", arrayList);
                    // If the snapshot has no windows, get(0) throws and the catch below logs the
                    // error.
                    ViewHierarchyNode viewNodeFromView = ViewHierarchyEventProcessor.snapshotViewHierarchy(rootView, windows).getWindows().get(0);
                    arrayList.add(viewNodeFromView);
                    // (viewToNode and addChildren are private; the public snapshot above ran both)
                    reference.set(hierarchy);
                    latch.countDown();
                    return;
                } catch (Throwable th) {
                    // On any failure the reference stays unset and the latch is not counted down.
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
        }
    }
}
