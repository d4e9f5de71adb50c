/*
 * Handles the BLE server's two event streams for BluetoothEndpointService, choosing its behaviour
 * by the type given at construction. Type 0 takes ServerData from a connected device. It logs the
 * address with the data decoded as UTF-8, adds the address to connectedDevices and passes the
 * address and raw bytes to onData. Any other type takes a ConnectionStateEvent and acts only when
 * its state is 0. It then drops the address from connectedDevices, calls onDisconnect, and clears
 * the payload sender's pending send and mutex for that device.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import app.base.CoroutineUtils;

import nearby.bluetooth.BluetoothError;
import nearby.bluetooth.BluetoothUtils;

import events.ConnectionStateEvent;
import events.ServerData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EndpointEventHandler implements ia.a_2 {
    public final int type;
    public final BluetoothEndpointService service;

    public EndpointEventHandler(BluetoothEndpointService bluetoothEndpointService, int i) {
        this.type = i;
        this.service = bluetoothEndpointService;
    }

    @Override
    public final void a(Object obj) {
        BluetoothEndpointService bluetoothEndpointService = this.service;
        switch (this.type) {
            case 0:
                ServerData serverData = (ServerData) obj;
                Intrinsics.checkNotNullParameter(bluetoothEndpointService, "this$0");
                Intrinsics.checkNotNullExpressionValue(serverData, "it");
                BluetoothDevice connectedDevice = serverData.device;
                String address = connectedDevice.getAddress();
                byte[] bArr = serverData.deviceData;
                StringBuilder sb = new StringBuilder();
                sb.append("onEndpointConnected(");
                sb.append((Object) address);
                sb.append(',');
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(bArr, "serverData.deviceData");
                // The UTF-8 decoding is only for the log line; onData receives the original bytes.
                sb.append(new String(bArr, charset));
                bluetoothEndpointService.logger.log(String.valueOf(sb));
                // The address is added before onData runs, so the callback already finds the
                // device in connectedDevices.
                bluetoothEndpointService.connectedDevices.add(address);
                Function2 function2 = bluetoothEndpointService.onData;
                Intrinsics.checkNotNullExpressionValue(address, "it");
                function2.invoke(address, bArr);
                return;
            default:
                ConnectionStateEvent event = (ConnectionStateEvent) obj;
                Intrinsics.checkNotNullParameter(bluetoothEndpointService, "this$0");
                // Only state 0 triggers cleanup; every other state value falls through and returns
                // without changes.
                if (event.state == 0) {
                    BluetoothDevice device = event.device;
                    Intrinsics.checkNotNullExpressionValue(device, "it.device");
                    String address2 = device.getAddress();
                    bluetoothEndpointService.logger.log(String.valueOf("onEndpointDisconnected(" + device + ")"));
                    bluetoothEndpointService.connectedDevices.remove(address2);
                    Function1 function1 = bluetoothEndpointService.onDisconnect;
                    Intrinsics.checkNotNullExpressionValue(address2, "it");
                    function1.invoke(address2);
                    BlePayloadSender blePayloadSender = bluetoothEndpointService.connectionManager;
                    String address3 = device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address3, "device.address");
                    blePayloadSender.getClass();
                    // The address is turned back into a BluetoothDevice through the adapter
                    // because pendingPayloads and deviceMutexes are keyed by device objects.
                    BluetoothDevice remoteDevice = BluetoothUtils.getBluetoothManager(blePayloadSender.context).getAdapter().getRemoteDevice(address3);
                    // A send still waiting on this device is resumed with
                    // ERR_ENDPOINT_NOT_CONNECTED, so its coroutine does not stay suspended once
                    // the link is gone.
                    PayloadRecord payloadRecord = blePayloadSender.pendingPayloads.remove(remoteDevice);
                    if (payloadRecord != null) {
                        payloadRecord.continuation.resumeWith(BluetoothError.ERR_ENDPOINT_NOT_CONNECTED);
                    }
                    // The mutex leaves deviceMutexes whether or not it is unlocked;
                    // CoroutineUtils.unlock runs only when c() on it returns true, and c() is also
                    // written to the log.
                    ee.a_2 mutex = blePayloadSender.deviceMutexes.remove(remoteDevice);
                    if (mutex != null) {
                        StringBuilder message = new StringBuilder();
                        message.append("disconnected ");
                        message.append((Object) address3);
                        message.append(", removing ");
                        message.append((Object) mutex);
                        message.append(" locked = ");
                        ee.d_2 lockedMutex = (ee.d_2) mutex;
                        message.append(lockedMutex.c());
                        blePayloadSender.log.log(String.valueOf(message));
                        if (lockedMutex.c()) {
                            CoroutineUtils.unlock(mutex);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
