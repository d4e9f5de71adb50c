/*
 * A Runnable that removes or adds a ServerListenerWithReason in the owner's listenerSet. The
 * mapping is the reverse of ServerListenerRegistrationTask: mode 0 removes, and any other value
 * adds. The listener is wrapped directly in an IpcCallbackRegistration with no adapter. It shares
 * the same set as the adapter-wrapped ServerListener entries.
 */
package app.ble.peripheral2;

import gb.k_2;
import app.ipc.connection.IpcCallbackRegistration;

public final class ServerListenerTask implements Runnable {
    public final ServerListenerWithReason listener;
    public final int mode;
    public final BlePeripheralServerStub owner;

    public ServerListenerTask(ServerListenerWithReason serverListenerWithReason, BlePeripheralServerStub blePeripheralServerStub, int mode) {
        this.mode = mode;
        this.listener = serverListenerWithReason;
        this.owner = blePeripheralServerStub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        BlePeripheralServerStub blePeripheralServerStub = this.owner;
        ServerListenerWithReason serverListenerWithReason = this.listener;
        switch (mode) {
            case 0:
                k_2.j(serverListenerWithReason, "$listener");
                k_2.j(blePeripheralServerStub, "this$0");
                IpcCallbackRegistration ipcCallbackRegistration = new IpcCallbackRegistration(serverListenerWithReason, blePeripheralServerStub.serviceContext);
                // As in the add branch, the registration is freshly built, so this only removes a
                // matching entry if the set treats equal registrations as the same.
                blePeripheralServerStub.listenerSet.remove(ipcCallbackRegistration);
                break;
            default:
                k_2.j(serverListenerWithReason, "$listener");
                k_2.j(blePeripheralServerStub, "this$0");
                IpcCallbackRegistration ipcCallbackRegistration2 = new IpcCallbackRegistration(serverListenerWithReason, blePeripheralServerStub.serviceContext);
                blePeripheralServerStub.listenerSet.add(ipcCallbackRegistration2);
                break;
        }
    }
}
