/*
 * One ScanCallback with two behaviors chosen by the constructor. Variant 0 forwards both events to
 * an IPC callback registration, wrapping each in a lambda object. Variant 1 drives a
 * ConnectionController: each found device is posted to its main handler as a dispatch task, and
 * each error ends the connection attempt and fails any pending connection.
 */
package app.bluetooth;

import app.compat.DispatchTask;

import app.callback.ActionLambda;

import app.connection2.ConnectionController;

import app.ipc.connection.IpcCallbackRegistration;

import app.ble2.BleResultCode;
import app.ble2.BleEndpoint;

import listener.ConnectionStateListener;

import kotlin.Pair;

public final class ScanCallbackAdapter implements ScanCallback {
    /**
     * Set only by the constructors, to 0 for a registration target and 1 for a controller; the
     * switches treat any value other than 0 as the controller case.
     */
    public final int variant;
    public final Object target;

    public ScanCallbackAdapter(IpcCallbackRegistration registration) {
        this.variant = 0;
        this.target = registration;
    }

    public ScanCallbackAdapter(ConnectionController connectionController) {
        this.variant = 1;
        this.target = connectionController;
    }

    @Override
    public final void onDiscoveryError(BleResultCode code) {
        switch (this.variant) {
            case 0:
                ((IpcCallbackRegistration) this.target).invokeCallback(new ActionLambda(24, code));
                return;

            default: {
                ConnectionController controller = (ConnectionController) this.target;

                // Record the discovery error
                controller.log.error("onDiscoveryError(status=" + code + ")");
                // The in-progress flag is cleared before the listener is told, so the listener
                // already sees no connection in progress.
                controller.connectionInProgress = false;

                Pair holder = controller.pendingConnection;

                // With no pending connection the error is only logged.
                if (holder != null) {
                    ConnectionStateListener cb = (ConnectionStateListener) holder.getSecond();

                    String deviceId = (String) holder.getFirst();
                    // The listener always receives ERR_DISCOVERY_FAILED; the original code appears
                    // only in the log line.
                    cb.onConnectionFailure(deviceId, BleResultCode.ERR_DISCOVERY_FAILED);
                }
                return;
            }
        }
    }

    @Override
    public final void onDeviceFound(BleEndpoint bleEndpoint) {
        DispatchTask connect;
        ConnectionController connectionController;
        switch (this.variant) {
            case 0:
                ((IpcCallbackRegistration) this.target).invokeCallback(new ScanLambda(bleEndpoint, 0));
                break;

            default:
                connectionController = (ConnectionController) this.target;
                // The task is posted to the controller's main handler rather than run inline, so
                // the connection step runs on that handler's thread and not on the thread
                // delivering the scan result.
                connect = new DispatchTask(connectionController, 10, bleEndpoint);
                connectionController.mainHandler.post(connect);
                break;
        }
    }
}
