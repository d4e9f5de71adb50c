/*
 * A Runnable that adds or removes a ServerListener in the owner's listenerSet. Mode 0 adds, and
 * any other value, such as 1 or 5, removes. ServerListenerTask maps its modes the other way round.
 * The listener is wrapped in a ServerListenerAdapter and then an IpcCallbackRegistration bound to
 * the owner's serviceContext, so the set stores registrations, not raw listeners.
 */
package app.ble.peripheral2;

import ble.ServerListenerAdapter;
import gb.k_2;
import app.ipc.connection.IpcCallbackRegistration;

public final class ServerListenerRegistrationTask implements Runnable {
    public final ServerListener listener;
    public final int mode;
    public final BlePeripheralServerStub owner;

    public ServerListenerRegistrationTask(ServerListener serverListener, BlePeripheralServerStub blePeripheralServerStub, int mode) {
        this.mode = mode;
        this.listener = serverListener;
        this.owner = blePeripheralServerStub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        BlePeripheralServerStub blePeripheralServerStub = this.owner;
        ServerListener serverListener = this.listener;
        switch (mode) {
            case 0:
                k_2.j(serverListener, "$listener");
                k_2.j(blePeripheralServerStub, "this$0");
                IpcCallbackRegistration ipcCallbackRegistration = new IpcCallbackRegistration(new ServerListenerAdapter(serverListener), blePeripheralServerStub.serviceContext);
                blePeripheralServerStub.listenerSet.add(ipcCallbackRegistration);
                break;
            default:
                k_2.j(serverListener, "$listener");
                k_2.j(blePeripheralServerStub, "this$0");
                IpcCallbackRegistration ipcCallbackRegistration2 = new IpcCallbackRegistration(new ServerListenerAdapter(serverListener), blePeripheralServerStub.serviceContext);
                // The registration removed here is newly built rather than the one added, so
                // removal depends on how listenerSet and IpcCallbackRegistration match entries.
                blePeripheralServerStub.listenerSet.remove(ipcCallbackRegistration2);
                break;
        }
    }
}
