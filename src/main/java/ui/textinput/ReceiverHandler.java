/*
 * A single Handler whose kind field chooses an unrelated action for each value it receives. Kind 0
 * invalidates IME input, 1 updates an EventSet from pipeline events, 2 sets a duration scale, and
 * 3 collects scan results. Kind 4 passes payloads to a PayloadHandler on the main dispatcher, and
 * any other kind parses a payload into a request for a RequestServer. Both value and target are
 * cast to the types the chosen kind expects, so a mismatched pair throws ClassCastException. Only
 * the kind 4 path can return the coroutine-suspended marker, and every other path returns Unit.
 */
package ui.textinput;

import android.os.Build;

import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import base.Pair;
import base.Unit;
import builders.CoroutineBuilders;
import collections.ArraysKt;
import collections.MapsKt;
import app.coroutines.Continuation;
import dispatchers.Dispatchers;
import flow.Handler;
import io.sentry.g3_2;
import io.sentry.h3_2;
import logging.Logger;
import mainthread.MainDispatcherLoader;
import model.Channel;
import model.Endpoint;
import app.endpoint2.Payload;
import nearby.ScanResult;
import nearby.ScanResults;
import nearby.ScanState;
import pending.PendingRequest;
import pipeline.AddEvent;
import pipeline.ClearEvent;
import pipeline.DetachEvent;
import pipeline.PipelineEvent;
import pipeline.RemoveEvent;
import pipeline.ReplaceEvent;
import pipeline.SubscribeEvent;
import pipeline.UnsubscribeEvent;
import platform.DurationScaleHolder;
import protocol.Request;
import protocol.RequestParser;
import receiver.HandlePayloadBlock;
import receiver.PayloadHandler;
import requests.RequestIds;
import runtime.Intrinsics;
import runtime.ObjectRef;
import scheduling.DefaultScheduler;
import server.RequestServer;
import settings.Settings;
import state.EventSet;
import suspension.CoroutineSingletons;
import tracking.AnalyticsLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ReceiverHandler implements Handler
{
    /**
     * This selects the branch in handle and handlePayload and fixes what target must be.
     */
    public final int kind;
    public final Object target;

    public ReceiverHandler(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object handle(Object value, Continuation continuation)
    {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind)
        {
            case 0:
            {
                ViewTextInputHost host = (ViewTextInputHost) target;
                // Below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodApi34.INSTANCE.invalidateInput(host.getInputMethodManager(), host.view);
                }
                return unit;
            }
            case 1:
            {
                PipelineEvent pipelineEvent = (PipelineEvent) value;
                EventSet eventSet = (EventSet) target;
                // Subscribe, Add and Replace events are stored whole, while Unsubscribe, Remove,
                // Clear and Detach remove by id, and any other event type is ignored.
                if (pipelineEvent instanceof SubscribeEvent) {
                    eventSet.add(pipelineEvent);
                } else if (pipelineEvent instanceof UnsubscribeEvent) {
                    eventSet.remove(((UnsubscribeEvent) pipelineEvent).id);
                } else if (pipelineEvent instanceof AddEvent) {
                    eventSet.add(pipelineEvent);
                } else if (pipelineEvent instanceof RemoveEvent) {
                    eventSet.remove(((RemoveEvent) pipelineEvent).id);
                } else if (pipelineEvent instanceof ReplaceEvent) {
                    eventSet.add(pipelineEvent);
                } else if (pipelineEvent instanceof ClearEvent) {
                    eventSet.remove(((ClearEvent) pipelineEvent).id);
                } else if (pipelineEvent instanceof DetachEvent) {
                    eventSet.remove(((DetachEvent) pipelineEvent).id);
                }
                return unit;
            }
            case 2:
            {
                // The value must be a Number, and it is narrowed to float.
                float floatValue = ((Number) value).floatValue();
                ((DurationScaleHolder) target).scale.setFloatValue(floatValue);
                return unit;
            }
            case 3:
            {
                ScanResult result = (ScanResult) value;
                // A null result is ignored.
                if (result != null) {
                    ObjectRef ref = (ObjectRef) target;
                    Object current = ref.element;
                    // The first non-null result creates the list and publishes it as
                    // ScanState.latestResults, and later results are appended to that same list
                    // object.
                    if (current == null) {
                        ScanResults results = new ScanResults();
                        ref.element = results;
                        results.add(result);
                        Settings settings = ScanState.settings;
                        ScanState.latestResults = (ScanResults) ref.element;
                    } else {
                        ((ScanResults) current).add(result);
                    }
                }
                return unit;
            }
            case 4:
                // Kind 4 and every unlisted kind both go to handlePayload, which switches on kind
                // again.
                return handlePayload((Payload) value, continuation);
            default:
                return handlePayload((Payload) value, continuation);
        }
    }

    public final Object handlePayload(Payload payload, Continuation continuation)
    {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Request request = null;
        switch (kind)
        {
            case 4:
            {
                PayloadHandler handler = (PayloadHandler) this.target;
                Logger logger = handler.logger;
                Objects.toString(payload);
                int length = payload.bytes.length;
                logger.trace();
                DefaultScheduler scheduler = Dispatchers.Default;
                // The block runs on the main dispatcher.
                Object result = CoroutineBuilders.withContext(MainDispatcherLoader.dispatcher, new HandlePayloadBlock(handler, payload, null), continuation);
                // The suspension marker is passed through, and otherwise Unit is returned whatever
                // the block produced.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default:
            {
                Logger logger = ((RequestServer) this.target).logger;
                Objects.toString(payload);
                int length = payload.bytes.length;
                logger.trace();
                RequestServer server = (RequestServer) this.target;
                String endpointId = payload.endpointId;
                byte[] bytes = payload.bytes;
                server.logger.info(Intrinsics.S(server.endpoints.find(endpointId), "onPayloadReceived() from "));
                RequestParser parser = server.parser;
                Logger parserLogger = parser.logger;
                parserLogger.trace();
                // The layout is byte 0 as the type (it must be 0), byte 1 as the channel index,
                // bytes 2-3 as a big-endian short request id, and the rest as data; for example
                // {0, 1, 0x01, 0x02, 9, 9} yields channel index 1, request id 258 and two data
                // bytes.
                if (bytes.length < 4) {
                    parserLogger.warn("payload.size < REQUEST_PAYLOAD_MIN_SIZE");
                } else if (bytes[0] != 0) {
                    parserLogger.warn("payload[PAYLOAD_TYPE_INDEX] != PAYLOAD_TYPE_REQUEST");
                } else if (parser.isValid(bytes)) {
                    Channel[] channels = Channel.values();
                    // Bytes are signed, so values of 0x80 and above give a negative index and are
                    // rejected.
                    int channelIndex = bytes[1];
                    if (channelIndex >= 0 && channelIndex < channels.length) {
                        Channel channel = channels[channelIndex];
                        // Bytes 0xFF 0xFF give a request id of -1, which is why it is logged below
                        // as an int.
                        short requestId = ByteBuffer.wrap(ArraysKt.copyOfRange(bytes, 2, 4)).order(ByteOrder.BIG_ENDIAN).getShort();
                        byte[] data = ArraysKt.copyOfRange(bytes, 4, bytes.length);
                        request = new Request(requestId, channel, data);
                    }
                }
                // Any failed check leaves request null, so the payload is only logged and the
                // listener is not called.
                if (request == null) {
                    server.logger.warn("received payload from " + server.endpoints.find(endpointId) + " cannot be parsed. Ignoring..");
                } else {
                    server.logger.info("received request from " + server.endpoints.find(endpointId) + ", requestId = " + (int) request.requestId);
                    Endpoint endpoint = server.endpoints.find(endpointId);
                    // Analytics is logged only for a known endpoint, but the request is still
                    // registered and dispatched when the endpoint is unknown.
                    if (endpoint != null) {
                        AnalyticsLogger analytics = server.analytics;
                        Pair[] properties = new Pair[3];
                        short requestId = request.requestId;
                        String channelName = request.channel.name();
                        int dataSize = request.data.length;
                        AnalyticsEvent event = AnalyticsEvent.REQUEST_RECEIVED;
                        LinkedHashMap baseProperties = analytics.baseProperties(endpoint);
                        properties[0] = new Pair(AnalyticsKey.REQUEST_ID, String.valueOf(requestId));
                        properties[1] = new Pair(AnalyticsKey.CHANNEL, channelName);
                        properties[2] = new Pair(AnalyticsKey.PAYLOAD_SIZE, String.valueOf(dataSize));
                        analytics.log(event, MapsKt.plus(baseProperties, MapsKt.mapOf(properties)));
                    }
                    h3_2 registry = server.requestRegistry;
                    // wraps around to Integer.MIN_VALUE before reaching Integer.MAX_VALUE
                    Integer nextId = RequestIds.nextId.intValue() + 1;
                    RequestIds.nextId = nextId;
                    if (nextId != null && nextId.intValue() == Integer.MAX_VALUE) {
                        RequestIds.nextId = Integer.MIN_VALUE;
                    }
                    Number current = RequestIds.nextId;
                    // The value is read after the wrap check, so Integer.MAX_VALUE itself is never
                    // handed out.
                    int uniqueRequestId = current.intValue();
                    ((Logger) registry.s)
                            .info(g3_2.m("generated uniqueRequestId = ", uniqueRequestId, " for requestId = ").append(request.requestId)
                            .append(" from ").append(endpointId).toString());
                    ((HashMap) registry.t).put(uniqueRequestId, new PendingRequest(endpointId, request));
                    // Registration comes before notification, so the pending entry already exists
                    // when onRequest runs.
                    server.listener.onRequest(endpointId, uniqueRequestId, request);
                }
                return unit;
            }
        }
    }
}
