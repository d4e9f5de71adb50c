/*
 * Serves as every filter and every consumer that GattClient attaches to the server's event
 * streams; the type code fixed at construction chooses what test or a does. Each test case accepts
 * an event only when the address that CancellableContinuationUtils.setupCoordinators derives from
 * its gatt equals the owner device's address. In a, a connected state starts service discovery,
 * fetched services send the PIN, an accepted PIN reads a characteristic, a received RSA key is
 * answered with the server's public key, a sent AES key is followed by the device data, and a
 * connecting result is reported to the listener. Error cases only log through the owner.
 */
package app.ble.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import ble.gatt.GattFlagPairA;
import ble.gatt.GattFlagPairB;
import ble.gatt.GattFlagPairC;
import ble.gatt.GattKeyPair;
import ble.gatt.GattSessionState;
import ble.gatt.GattStateChange;

import config.ConnectionParams;

import nearby.bluetooth.BluetoothError;

import gb.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import request.WriteRequest;

import server.ConnectionInfo;
import server.GattServer;
import server.ServerState;

import kotlin.Unit;

import util.CancellableContinuationUtils;

import uuids.GattUuids;

import v4.Logger2;

import kotlin.text.Charsets;
import io.reactivex.functions.Predicate;

public final class GattEventHandler implements Predicate, ia.a_2 {
    /**
     * Set by GattClient. test handles 0, 3, 6, 11 and 14, plus 17 through its default branch. a
     * handles the rest, with 16 going through its default branch.
     */
    public final int type;
    public final GattClient owner;

    public GattEventHandler(GattClient owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Each value case casts obj to its stream's event type, so a type code used with the wrong
     * stream fails with ClassCastException. Failures go to listener.onConnectionFailure with the
     * device address and a BluetoothError naming the step that failed.
     */
    @Override
    public final void a(Object obj) {
        int type = this.type;
        GattClient owner = this.owner;
        switch (type) {
            case 1: {
                GattKeyPair keyPair = (GattKeyPair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(keyPair, "it");
                owner.logger.debug("onRsaKeyReceived()");
                // A null public key ends the exchange with ERR_RSA_RECEIVE_FAILED, and nothing is
                // written.
                if (keyPair.publicKey == null) {
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionFailure(address, BluetoothError.ERR_RSA_RECEIVE_FAILED);
                } else {
                    // Relies on type 12 having stored the session before the key arrives. The
                    // reply carries the server's own encoded public key under request code 3.
                    GattSessionState session = owner.session;
                    GattServer server = (GattServer) owner.client;
                    byte[] encoded = server.getPublicKey().getEncoded();
                    WriteRequest request = new WriteRequest(null, 3, encoded, null, null);
                    server.sendRequest(session.gatt, request);
                }
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
            case 4: {
                GattFlagPairA aesResult = (GattFlagPairA) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(aesResult, "it");
                Logger2 logger = owner.logger;
                logger.debug("onAesKeySent()");
                // A false flag means the AES key send failed, so the device data is not sent.
                if (!aesResult.flag) {
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionFailure(address, BluetoothError.ERR_AES_SEND_FAILED);
                } else {
                    byte[] deviceData = owner.deviceData;
                    // Logs deviceData decoded as UTF-8, then writes the unchanged bytes under
                    // request code 10.
                    logger.debug(Intrinsics.S(new String(deviceData, Charsets.UTF_8), "sending device data "));
                    byte[] data = owner.deviceData;
                    GattSessionState session = owner.session;
                    GattServer server = (GattServer) owner.client;
                    WriteRequest request = new WriteRequest(null, 10, data, null, null);
                    server.sendRequest(session.gatt, request);
                }
                return;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
            case 7: {
                GattFlagPairC flagC = (GattFlagPairC) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(flagC, "it");
                Logger2 logger = owner.logger;
                // The flag alone decides between onConnectionSucceed3 and a failure with
                // ERR_CONNECT_FAILED.
                if (!flagC.flag) {
                    logger.debug("onConnectingError()");
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionFailure(address, BluetoothError.ERR_CONNECT_FAILED);
                } else {
                    logger.debug("onConnectingSucceed()");
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionSucceed3(address);
                }
                return;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
            case 9: {
                GattStateChange stateChange = (GattStateChange) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(stateChange, "it");
                Logger2 logger = owner.logger;
                logger.debug("onConnectResult()");
                int state = stateChange.state;
                BluetoothGatt gatt = stateChange.gatt;
                int status = stateChange.status;
                Unit unit = null;
                // 0 and 2 are Android's disconnected and connected profile states, and any other
                // state is ignored. With the connected state, any status other than 0
                // (GATT_SUCCESS) is reported as a connect failure.
                if (state != 0) {
                    if (state == 2) {
                        logger.debug("onConnected()");
                        if (status != 0) {
                            logger.debug("onConnectingError()");
                            String address = owner.device.getAddress();
                            Intrinsics.checkNotNullExpressionValue(address, "device.address");
                            owner.listener.onConnectionFailure(address, BluetoothError.ERR_CONNECT_FAILED);
                        } else {
                            // The event's ConnectionInfo gets the required services and
                            // characteristics from ConnectionParams, and its discovered services
                            // are cleared, before discoverServices is called, so they are in place
                            // when discovery results come back.
                            ConnectionParams params = owner.connectionParams;
                            ArrayList serviceUuids = (ArrayList) params.serviceUuids;
                            Map characteristicUuids = (Map) params.characteristicUuids;
                            ConnectionInfo info = stateChange.callback;
                            info.requiredServices = serviceUuids;
                            info.requiredCharacteristics = characteristicUuids;
                            info.discoveredServices = null;
                            gatt.discoverServices();
                        }
                    }
                } else {
                    // A session gatt exists only after services were fetched, so a disconnect at
                    // that point is reported as onDisconnected3. unit records that this happened.
                    GattSessionState session = owner.session;
                    if ((session == null ? null : session.gatt) != null) {
                        String address = owner.device.getAddress();
                        Intrinsics.checkNotNullExpressionValue(address, "device.address");
                        owner.listener.onDisconnected3(address);
                        unit = Unit.INSTANCE;
                    }
                    // Without a session, the connection never completed. Status 8 or 133 maps to
                    // ERR_TIMEOUT and any other status to ERR_CONNECT_FAILED; for example, status
                    // 19 gives ERR_CONNECT_FAILED. The address is taken from the event's gatt.
                    if (unit == null) {
                        String address = gatt.getDevice().getAddress();
                        Intrinsics.checkNotNullExpressionValue(address, "result.gatt.device.address");
                        BluetoothError error = (status == 8 || status == 133) ? BluetoothError.ERR_TIMEOUT : BluetoothError.ERR_CONNECT_FAILED;
                        owner.listener.onConnectionFailure(address, error);
                    }
                }
                return;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
            case 12: {
                GattSessionState sessionState = (GattSessionState) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionState, "it");
                Logger2 logger = owner.logger;
                logger.debug("onServicesFetched()");
                // Stored before the busy check so that disconnect, on the failure path, can close
                // this gatt.
                owner.session = sessionState;
                // busy being false is treated as missing services. The failure ERR_NO_SERVICES is
                // reported, the logs are flushed and the connection is closed, in that order.
                if (!sessionState.busy) {
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionFailure(address, BluetoothError.ERR_NO_SERVICES);
                    logger.flush();
                    owner.disconnect();
                } else {
                    logger.debug("Device connected, have all required services, let's authenticate!");
                    String pin = owner.pin;
                    GattServer server = (GattServer) owner.client;
                    if (((ServerState) server.state).auth.mode != 2) {
                        // The consumer R8 merged into an unidentified lambda class (kind 21); this
                        // client always authenticates with the PIN (mode 2), so the branch does not run.
                        io.reactivex.functions.Consumer action = result -> owner.logger.debug("auth result " + result);
                        server.authResults.j2(action);
                    }
                    // getBytes uses the platform default charset. Request code 2 carries the PIN,
                    // so an empty pin sends an empty payload.
                    byte[] bytes = pin.getBytes();
                    WriteRequest request = new WriteRequest(null, 2, bytes, null, null);
                    server.sendRequest(sessionState.gatt, request);
                }
                return;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
            case 15: {
                GattFlagPairB flagB = (GattFlagPairB) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(flagB, "it");
                boolean ok = flagB.flag;
                String message = Intrinsics.S(ok, "onAuthResult() ok = ");
                Logger2 logger = owner.logger;
                logger.debug(message);
                // A rejected PIN only reports ERR_AUTH_FAILED; this handler does not close the
                // gatt.
                if (!ok) {
                    logger.warn("PIN authentication error! Client has provided invalid pin! Connection closed!");
                    String address = owner.device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "device.address");
                    owner.listener.onConnectionFailure(address, BluetoothError.ERR_AUTH_FAILED);
                } else {
                    // On success, the characteristic under GattUuids.SERVICE_UUID and
                    // CHARACTERISTIC_UUID is read from the session's gatt. The read completes
                    // asynchronously through the GATT callback, not here.
                    GattSessionState session = owner.session;
                    BluetoothGattCharacteristic characteristic = session.gatt.getService(GattUuids.SERVICE_UUID)
                            .getCharacteristic(GattUuids.CHARACTERISTIC_UUID);
                    session.gatt.readCharacteristic(characteristic);
                }
                return;
            }
            // Covers type 16, the auth error handler. Any other unlisted type that reaches a is
            // also treated as an error.
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                owner.logError(error);
                return;
            }
        }
    }

    /**
     * The cases differ only in the event type they cast. The address check is the same in each, so
     * an event for another device is dropped before it reaches a.
     */
    @Override
	public final boolean test(Object obj) {
        int type = this.type;
        GattClient owner = this.owner;
        switch (type) {
            case 0: {
                GattStateChange gattStateChange = (GattStateChange) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(gattStateChange, "it");
                BluetoothGatt gatt = gattStateChange.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
            case 3: {
                GattFlagPairA gattFlagPairA = (GattFlagPairA) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(gattFlagPairA, "it");
                BluetoothGatt gatt = gattFlagPairA.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
            case 6: {
                GattFlagPairC gattFlagPairC = (GattFlagPairC) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(gattFlagPairC, "it");
                BluetoothGatt gatt = gattFlagPairC.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
            case 11: {
                GattSessionState sessionState = (GattSessionState) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(sessionState, "it");
                BluetoothGatt gatt = sessionState.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
            case 14: {
                GattFlagPairB gattFlagPairB = (GattFlagPairB) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(gattFlagPairB, "it");
                BluetoothGatt gatt = gattFlagPairB.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
            // Covers type 17, the filter for the RSA key stream.
            default: {
                GattKeyPair gattKeyPair = (GattKeyPair) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(gattKeyPair, "it");
                BluetoothGatt gatt = gattKeyPair.gatt;
                Intrinsics.checkNotNullExpressionValue(gatt, "it.gatt");
                return Intrinsics.areEqual(CancellableContinuationUtils.setupCoordinators(gatt), owner.device.getAddress());
            }
        }
    }
}
