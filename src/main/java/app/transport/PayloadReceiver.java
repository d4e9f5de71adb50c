/*
 * Handles one payload received from an address, as a coroutine body that never suspends. The bytes
 * are parsed first as a response: type 1, at least 5 bytes, laid out as type, channel, a
 * big-endian 2-byte request id, flags, then the body. Failing that, they are parsed as a
 * broadcast: type 2, at least 2 bytes, laid out as type, channel, then the body. A response from
 * the connected endpoint cancels its timeout, is logged, is answered through the pending record's
 * callback, and the record is removed. A broadcast goes to the manager's listener and is logged.
 * Anything else is only warned about.
 */
package app.transport;

import analytics.AnalyticsManager;

import app.advertise.BleResponse;
import app.advertise.Broadcast;
import app.advertise.DeviceAdvertisementParser;

import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;

import app.base.EnumEntriesKt;

import app.ble2.BleEndpoint;
import app.ble2.SettingsSource;

import app.connection2.EndpointRegistry;

import kotlin.coroutines.Continuation;

import app.endpoint2.Payload;

import app.ipc.connection.ObservableMap;

import collections.ArrayUtils;
import collections.MapUtils;

import continuations.SuspendLambdaWithResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Objects;

import jvmsupport.Intrinsics;

import kotlincore.CertificateHolder;
import kotlin.Unit;

import responses.ResponseNotifier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v4.Logger2;

public final class PayloadReceiver extends SuspendLambdaWithResult implements Function2<Object, Object, Object> {
    public final ClientRequestManager owner;
    public final Payload message;

    public PayloadReceiver(ClientRequestManager clientRequestManager, Payload payload, Continuation continuation) {
        super(2, continuation);
        this.owner = clientRequestManager;
        this.message = payload;
    }

    /**
     * Makes a fresh copy bound to the given continuation and runs its body at once. The body
     * returns without suspending, so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PayloadReceiver receiver = (PayloadReceiver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        receiver.invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is ignored; the copy keeps the same manager and payload.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PayloadReceiver(this.owner, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any parsing.
        EnumEntriesKt.throwOnFailure(result);

        Payload payload = this.message;
        String address = payload.ipAddress;
        ClientRequestManager clientRequestManager = this.owner;
        EndpointRegistry resolver = clientRequestManager.resolver;
        Objects.toString(resolver.findEndpointByAddress(address));

        byte[] bytes = payload.byteArray;
        int length = bytes.length;
        Logger2 logger = clientRequestManager.logger;

        logger.debug();

        DeviceAdvertisementParser parser = clientRequestManager.parser;
        parser.getClass();
        Logger2 parserLogger = parser.logger;

        parserLogger.debug();

        // the payload is parsed as a response first, then as a broadcast
        BleResponse bleResponse;
        // Example: a 4-byte payload fails this check and is then tried as a broadcast.
        if (bytes.length < 5) {
            parserLogger.warn("payload.size < RESPONSE_PAYLOAD_MIN_SIZE");
            bleResponse = null;
        } else if (bytes[0] != 1) {
            parserLogger.info("payload[PAYLOAD_TYPE_INDEX] != PAYLOAD_TYPE_RESPONSE");
            bleResponse = null;
        } else if (parser.hasValidChannel(bytes)) {
            // Byte 1 is used as an index into SettingsSource.values() only after hasValidChannel
            // accepts the bytes.
            SettingsSource channel = SettingsSource.values()[bytes[1]];
            // Bytes 2 and 3 form the request id, high byte first. 0x01 0x02 gives 258, while 0xFF
            // 0xFF gives -1, since the value is a signed short.
            short requestId = ByteBuffer.wrap(ArrayUtils.copyOfRange(bytes, 2, 4)).order(ByteOrder.BIG_ENDIAN).getShort();
            // The flags byte is passed through unread into the response.
            byte flags = bytes[4];
            byte[] body = ArrayUtils.copyOfRange(bytes, 5, bytes.length);
            bleResponse = new BleResponse(requestId, channel, flags, body);
        } else {
            bleResponse = null;
        }
        AnalyticsKey payloadSizeKey = AnalyticsKey.PAYLOAD_SIZE;
        AnalyticsKey channelKey = AnalyticsKey.CHANNEL;
        AnalyticsManager eventSink = clientRequestManager.eventSink;
        // A type-1 payload that fails response parsing also lands here, then fails the type-2
        // check and ends in the "cannot be parsed" warning.
        if (bleResponse == null) {
            Broadcast broadcastMessage;
            if (bytes.length < 2) {
                parserLogger.warn("payload.size < BROADCAST_PAYLOAD_MIN_SIZE");
                broadcastMessage = null;
            } else if (bytes[0] != 2) {
                parserLogger.warn("payload[PAYLOAD_TYPE_INDEX] != PAYLOAD_TYPE_BROADCAST");
                broadcastMessage = null;
            } else if (parser.hasValidChannel(bytes)) {
                SettingsSource channel = SettingsSource.values()[bytes[1]];
                byte[] body = ArrayUtils.copyOfRange(bytes, 2, bytes.length);
                broadcastMessage = new Broadcast(channel, body);
            } else {
                broadcastMessage = null;
            }

            if (broadcastMessage == null) {
                logger.warn("received payload from " + address + " cannot be parsed. Ignoring..");
            } else {
                logger.debug();
                // The listener is given the raw address, so it sees broadcasts even from addresses
                // the registry does not know. Only the analytics below needs a known endpoint.
                clientRequestManager.listener.invoke(address, broadcastMessage);
                BleEndpoint endpoint = resolver.findEndpointByAddress(address);
                if (endpoint != null) {
                    CertificateHolder[] pairs = new CertificateHolder[2];
                    String name = broadcastMessage.channel.name();
                    int payloadLength = broadcastMessage.payload.length;
                    eventSink.getClass();
                    Intrinsics.checkNotNullParameter(name, "channel");
                    AnalyticsEvent event = AnalyticsEvent.BROADCAST_RECEIVED;
                    LinkedHashMap params = eventSink.baseParams(endpoint);
                    pairs[0] = new CertificateHolder(channelKey, name);
                    String sizeText = String.valueOf(payloadLength);
                    pairs[1] = new CertificateHolder(payloadSizeKey, sizeText);
                    // BROADCAST_RECEIVED carries the endpoint's base parameters plus the channel
                    // name and the body size.
                    eventSink.log(event, MapUtils.plus(params, MapUtils.mapOf(pairs)));
                }
            }
        } else {
            logger.debug();
            short requestId = bleResponse.requestId;
            Short boxedId = requestId;
            ObservableMap pendingRequests = clientRequestManager.pendingRequests;
            // Responses are matched to requests by id alone, so the record must still be in the
            // pending map.
            ClientRequestRecord clientRequestRecord = (ClientRequestRecord) pendingRequests.get(boxedId);
            if (clientRequestRecord == null) {
                logger.warn("received payload from " + resolver.findEndpointByAddress(address) + " but there is no request record for it.. requestId = " + ((int) requestId));
            } else {
                // With no connected endpoint, the response is dropped silently, and its record and
                // timeout stay in place.
                BleEndpoint endpoint = resolver.connectedEndpoint;
                if (endpoint != null) {
                    // only the currently connected endpoint may answer
                    if (!Intrinsics.areEqual(endpoint.address, address)) {
                        endpoint = null;
                    }
                    // A response from an address other than the connected endpoint is neither
                    // logged nor dispatched, and its record and timeout stay for the real one.
                    if (endpoint != null) {
                        // Cancelled first, so the timeout no longer reports a request that has now
                        // been answered.
                        clientRequestManager.timeoutWatcher.cancelTimeout(requestId);
                        CertificateHolder[] pairs = new CertificateHolder[3];
                        String name = bleResponse.channel.name();
                        int payloadLength = bleResponse.payload.length;
                        eventSink.getClass();
                        Intrinsics.checkNotNullParameter(name, "channel");
                        AnalyticsEvent event = AnalyticsEvent.RESPONSE_RECEIVED;
                        LinkedHashMap params = eventSink.baseParams(endpoint);
                        AnalyticsKey requestIdKey = AnalyticsKey.REQUEST_ID;
                        String requestIdText = String.valueOf(requestId);
                        pairs[0] = new CertificateHolder(requestIdKey, requestIdText);
                        pairs[1] = new CertificateHolder(channelKey, name);
                        String sizeText = String.valueOf(payloadLength);
                        pairs[2] = new CertificateHolder(payloadSizeKey, sizeText);
                        eventSink.log(event, MapUtils.plus(params, MapUtils.mapOf(pairs)));
                        // The caller receives the endpoint and the parsed response through the
                        // record's callback.
                        ResponseNotifier notifier = new ResponseNotifier(endpoint, 14, bleResponse);
                        clientRequestRecord.callback.invokeCallback(notifier);
                        // Once removed, a repeated response with the same id hits the
                        // missing-record warning instead of a second callback.
                        pendingRequests.remove(Short.valueOf(requestId));
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
