package peripheral;

import androidx.lifecycle.p0_2;
import app.advertise.BleRequest;
import app.advertise.DeviceAdvertisementParser;
import app.analytics.AnalyticsManager;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.ble.peripheral.PeripheralManager;
import app.ble.peripheral2.SendResponseCallback;
import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;
import app.endpoint.EndpointRegistry;
import app.ipc.connection.IpcCallbackRegistration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import records.ServerRequestRecord;
import v4.Logger2;

/**
 * The device-side request/response path of one ServerCommunicator, the mirror of the phone's
 * ClientRequestManager + PayloadReceiver. Frames (same layout as the phone side):
 * request  [0, channel ordinal, requestId (2 bytes, big endian), body...]
 * response [1, channel ordinal, requestId (2 bytes, big endian), status, body...]
 * broadcast [2, channel ordinal, body...]
 * An incoming request is remembered by id and handed to requestCallback (address, requestId,
 * BleRequest); respond() answers it over the same transport and tells the caller's
 * IBleSendResponseServerCallback the send result.
 */
public final class BroadcastHandler {
    public static final byte PAYLOAD_TYPE_REQUEST = 0;
    public static final byte PAYLOAD_TYPE_RESPONSE = 1;
    /**
     * Header offsets: type at 0, channel at 1, request id at 2 and 3, body from 4.
     */
    public static final int REQUEST_HEADER_SIZE = 4;

    public final DiscoveryConfig transport;
    public final PeripheralManager peripheralManager;
    public final DeviceAdvertisementParser dataProtocol;
    public final EndpointRegistry endpointRegistry;
    public final AnalyticsManager analytics;
    public final Logger2 log = p0_2.b(BroadcastHandler.class.getSimpleName(), null);
    /** Sends framed payloads (responses and broadcasts) to one client address. */
    public final Sender broadcastSender = new Sender();
    /** Requests received and not yet answered, by request id. */
    public final HashMap pendingRequests = new HashMap();
    /** Told (address, requestId, BleRequest) for every request received. */
    public Function3 requestCallback;

    public BroadcastHandler(DiscoveryConfig transport, PeripheralManager peripheralManager,
                            DeviceAdvertisementParser dataProtocol, EndpointRegistry endpointRegistry,
                            AnalyticsManager analytics) {
        this.transport = transport;
        this.peripheralManager = peripheralManager;
        this.dataProtocol = dataProtocol;
        this.endpointRegistry = endpointRegistry;
        this.analytics = analytics;
        // Registered in the constructor, so requests can arrive before requestCallback is set.
        // Those are still stored as pending but reach no callback.
        peripheralManager.setPayloadListener(new PayloadListener());
    }

    /** A payload from a client: only requests are expected on the device side. */
    public final void onPayloadReceived(String address, byte[] payload) {
        // Drops anything shorter than the 4-byte header or not of type 0. A request of exactly 4
        // bytes is accepted with an empty body.
        if (payload == null || payload.length < REQUEST_HEADER_SIZE || payload[0] != PAYLOAD_TYPE_REQUEST) {
            log.warn("received payload from " + address + " is not a request. Ignoring..");
            return;
        }
        // Masked so channel bytes 128 to 255 stay positive and fail the range check, rather than
        // indexing with a negative value.
        int channelIndex = payload[1] & 0xFF;
        SettingsSource[] channels = SettingsSource.values();
        if (channelIndex >= channels.length) {
            log.warn("received request from " + address + " on unknown channel " + channelIndex);
            return;
        }
        // Example: bytes 0x12 0x34 give id 0x1234 (4660). Ids above 0x7FFF become negative shorts;
        // 0xFFFF gives -1.
        short requestId = (short) (((payload[2] & 0xFF) << 8) | (payload[3] & 0xFF));
        byte[] body = new byte[payload.length - REQUEST_HEADER_SIZE];
        System.arraycopy(payload, REQUEST_HEADER_SIZE, body, 0, body.length);
        BleRequest request = new BleRequest(requestId, channels[channelIndex], body);
        // Keyed by the signed id, and respond() narrows through short the same way so both sides
        // agree. A repeated id replaces the earlier unanswered request.
        pendingRequests.put(Integer.valueOf(requestId), new ServerRequestRecord(address, request));

        BleEndpoint endpoint = endpointRegistry.findEndpoint(address);
        if (endpoint != null) {
            LinkedHashMap params = analytics.endpointParams(endpoint);
            params.put(AnalyticsKey.REQUEST_ID, String.valueOf(requestId));
            params.put(AnalyticsKey.CHANNEL, request.channel.name());
            params.put(AnalyticsKey.PAYLOAD_SIZE, String.valueOf(body.length));
            analytics.logEvent(AnalyticsEvent.REQUEST_RECEIVED, params);
        }
        // Read into a local so the null check and the call see the same value.
        Function3 callback = requestCallback;
        if (callback != null) {
            // The id handed on is the signed value, so ids above 0x7FFF arrive negative.
            callback.invoke(address, Integer.valueOf(requestId), request);
        }
    }

    /**
     * Answers request requestId; an unknown id is reported to callback as
     * ERR_ENDPOINT_NOT_CONNECTED without sending anything.
     */
    public final void respond(int requestId, byte status, byte[] data, IpcCallbackRegistration callback) {
        // The cast maps 0xFFFF and -1 to the same key. Removing before sending means a second
        // respond() for the same id finds nothing.
        ServerRequestRecord record = (ServerRequestRecord) pendingRequests.remove(Integer.valueOf((short) requestId));
        if (record == null) {
            log.warn("respond() cannot find request with id = " + requestId);
            notifySendResult(callback, requestId, BleResultCode.ERR_ENDPOINT_NOT_CONNECTED);
            return;
        }
        // A response header is 5 bytes, one more than a request's, for the status byte. A null
        // data throws NullPointerException here.
        byte[] frame = new byte[5 + data.length];
        frame[0] = PAYLOAD_TYPE_RESPONSE;
        // The channel is taken from the stored request, so the answer goes out on the channel the
        // request came in on.
        frame[1] = (byte) record.request.channel.ordinal();
        // High byte first, matching the big-endian id read in onPayloadReceived.
        frame[2] = (byte) (requestId >> 8);
        frame[3] = (byte) requestId;
        frame[4] = status;
        System.arraycopy(data, 0, frame, 5, data.length);
        BleResultCode result = broadcastSender.send(requestId, record.address, frame, false);

        // Analytics are logged only for addresses the registry still knows. The send result
        // reaches the callback either way.
        BleEndpoint endpoint = endpointRegistry.findEndpoint(record.address);
        if (endpoint != null) {
            LinkedHashMap params = analytics.endpointParams(endpoint);
            params.put(AnalyticsKey.REQUEST_ID, String.valueOf(requestId));
            params.put(AnalyticsKey.STATUS, String.valueOf(status));
            // Payload size is logged only for a successful send; a failure logs the error name
            // instead.
            if (result == BleResultCode.OK) {
                params.put(AnalyticsKey.PAYLOAD_SIZE, String.valueOf(data.length));
                analytics.logEvent(AnalyticsEvent.SEND_RESPONSE, params);
            } else {
                params.put(AnalyticsKey.ERROR, result.name());
                analytics.logEvent(AnalyticsEvent.RESPONSE_FAILED, params);
            }
        }
        notifySendResult(callback, requestId, result);
    }

    public final void sendMessage(int requestId, byte status, byte[] data, IpcCallbackRegistration callback) {
        // Same as respond.
        respond(requestId, status, data, callback);
    }

    private void notifySendResult(IpcCallbackRegistration callback, int requestId, BleResultCode result) {
        if (callback != null) {
            callback.invokeCallback(new SendResultAction(requestId, result));
        }
    }

    /** Sends one framed payload to an address and logs a failure. */
    public final class Sender {
        /**
         * id is the request id (0 for a broadcast), used only in the log; isBroadcast marks a
         * broadcast frame.
         */
        public BleResultCode send(int id, String address, byte[] frame, boolean isBroadcast) {
            // The result is returned as it is; only a non-OK result is logged.
            BleResultCode result = peripheralManager.sendPayload(address, frame);
            if (result != BleResultCode.OK) {
                log.warn((isBroadcast ? "broadcast" : "response " + id) + " to " + address + " failed: " + result);
            }
            return result;
        }
    }

    private final class PayloadListener extends Lambda implements Function2 {
        PayloadListener() {
            // Arity 2: address and payload.
            super(2);
        }

        @Override
        public Object invoke(Object address, Object payload) {
            // The casts expect the peripheral manager to pass a String address and a byte array.
            onPayloadReceived((String) address, (byte[]) payload);
            return Unit.INSTANCE;
        }
    }

    /** Tells the caller's IBleSendResponseServerCallback how the send went. */
    private static final class SendResultAction extends Lambda implements Function1 {
        private final int requestId;
        private final BleResultCode result;

        SendResultAction(int requestId, BleResultCode result) {
            super(1);
            this.requestId = requestId;
            this.result = result;
        }

        @Override
        public Object invoke(Object callback) {
            ((SendResponseCallback) callback).sendResponse(requestId, result);
            return Unit.INSTANCE;
        }
    }
}
