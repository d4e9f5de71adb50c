/*
 * Runnable that changes the owner's listenersWithReason collection. Kind 0 wraps the listener in a
 * new IpcCallbackRegistration and adds it. Any other kind builds the same wrapper and removes it.
 */
package ble.peripheral.client;

import app.ipc.connection.IpcCallbackRegistration;

import runtime.Intrinsics;

public final class ListenerUpdateTask implements Runnable {
    public final int kind;
    public final ConnectionListener listener;
    public final BlePeripheralClientManagerStub owner;

    public ListenerUpdateTask(ConnectionListener connectionListener, BlePeripheralClientManagerStub service, int i) {
        this.kind = i;
        this.listener = connectionListener;
        this.owner = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BlePeripheralClientManagerStub owner = this.owner;
        ConnectionListener listener = this.listener;
        switch (kind) {
            case 0:
                {
                    Intrinsics.j(listener, "$listener");
                    Intrinsics.j(owner, "this$0");
                    // Each registration is paired with the owner's analyticsManager when it is
                    // created.
                    IpcCallbackRegistration registration = new IpcCallbackRegistration(listener, owner.analyticsManager);
                    owner.listenersWithReason.add(registration);
                    return;
                }
            default:
                {
                    Intrinsics.j(listener, "$listener");
                    Intrinsics.j(owner, "this$0");
                    IpcCallbackRegistration registration = new IpcCallbackRegistration(listener, owner.analyticsManager);
                    // Removal uses a freshly built wrapper. It finds the entry added earlier only
                    // if the collection matches the new wrapper to it, which rests on how
                    // IpcCallbackRegistration compares.
                    owner.listenersWithReason.remove(registration);
                    return;
                }
        }
    }
}
