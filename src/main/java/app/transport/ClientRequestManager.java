/*
 * Tracks BLE client requests from send to answer. A request queue feeds a sender; a timeout
 * tracker and a map of pending records, keyed by the short request id, hold what is outstanding.
 * Construction wires callbacks for queue events, timeouts and map removals, then launches a
 * startup job on a background coroutine scope. onSendResult is the shared exit for failed sends
 * and for timeouts, which TimeoutHandler routes there. PayloadReceiver resolves records that
 * receive a response. The listener receives parsed broadcasts.
 */
package app.transport;

import analytics.AnalyticsManager;

import androidx.lifecycle.LoggerFactory;

import app.advertise.DeviceAdvertisementParser;

import app.base.CoroutineLaunch;

import app.ble.client.RequestTimeoutTracker;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

import app.connection2.EndpointRegistry;

import app.endpoint.ConnectionHandler;

import app.ipc.connection.ObservableMap;

import coroutinecore.DispatcherSet;

import failures.FailureNotifier;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

import jvmsupport.Intrinsics;

import listeners.TrackerCallback;

import predicates.IdMatcher;

import queue.RequestQueue;

import kotlinx.coroutines.CoroutineScope;

import app.ipc.connection.Connection;

import v4.Logger2;

public final class ClientRequestManager {
    public final EndpointRegistry resolver;
    public final DeviceAdvertisementParser parser;
    public final AnalyticsManager eventSink;
    public final Logger2 logger;
    public final RequestQueue cancelTracker;
    public final RequestTimeoutTracker timeoutWatcher;
    public final ObservableMap pendingRequests;
    public final CoroutineScope scope;
    public Function2 listener;

    public ClientRequestManager(Connection service, ConnectionHandler connectionHandler, DeviceAdvertisementParser deviceAdvertisementParser, AnalyticsManager analyticsManager) {
        this.resolver = connectionHandler;
        this.parser = deviceAdvertisementParser;
        this.eventSink = analyticsManager;
        this.logger = LoggerFactory.create(ClientRequestManager.class.getSimpleName(), null);
        // The queue is built around a sender bound to this manager and the connection. Queue
        // events call back into the manager through TrackerCallback.
        RequestSender sender = new RequestSender(this, service);
        RequestQueue requestQueue = new RequestQueue(sender);
        requestQueue.callback = new TrackerCallback(0, this);
        this.cancelTracker = requestQueue;
        RequestTimeoutTracker requestTimeoutTracker = new RequestTimeoutTracker();
        // A timeout hands the request id to TimeoutHandler kind 1, which reports it to
        // onSendResult as a timeout error.
        requestTimeoutTracker.onTimeout = new TimeoutHandler(this, 1);
        this.timeoutWatcher = requestTimeoutTracker;
        ObservableMap observableMap = new ObservableMap(new HashMap<>());
        // TimeoutHandler kind 0 receives the removed entry and cancels that request's timeout and
        // queued entries.
        observableMap.onRemove = new TimeoutHandler(this, 0);
        this.pendingRequests = observableMap;
        this.scope = CoroutineLaunch.scopeOf(DispatcherSet.background);
        // Until a real listener is set, broadcasts are handed to a no-op and go nowhere.
        this.listener = NoopCallback.instance;
        // Launched last, once every field above is assigned, because the job receives this
        // manager.
        CoroutineLaunch.launch(this.scope, null, 0, new StartupJob(service, this, null), 3);
    }

    /**
     * Handles the outcome of sending request requestId. For a non-OK status it first clears the id
     * from the queue and the timeout tracker, even when no record exists. OK with a record only
     * logs. A failure with a known endpoint logs analytics and tells the caller through a
     * FailureNotifier. After any failure with a record, the record is removed.
     */
    public final void onSendResult(short requestId, BleResultCode status) {
        Intrinsics.checkNotNullParameter(status, "status");
        BleResultCode ok = BleResultCode.OK;
        if (status != ok) {
            Short boxedId = requestId;
            RequestQueue requestQueue = this.cancelTracker;
            requestQueue.getClass();
            String cancelMessage = Intrinsics.prefixed(boxedId, "cancel() id = ");
            requestQueue.logger.info(cancelMessage);
            // Drops the queued entries that IdMatcher matches against this id.
            requestQueue.pending.removeIf(new IdMatcher(2, boxedId));
            this.timeoutWatcher.cancelTimeout(requestId);
        }
        Short boxedId = requestId;
        ObservableMap observableMap = this.pendingRequests;
        ClientRequestRecord clientRequestRecord = (ClientRequestRecord) observableMap.get(boxedId);
        Logger2 logger = this.logger;
        // Without a record there is no callback to notify, so the method stops after the warning.
        if (clientRequestRecord == null) {
            logger.warn("onPayloadSendResult() cannot find request with id = " + requestId + ", status = " + status.name());
            return;
        }
        if (status == ok) {
            logger.debug();
            return;
        }
        logger.warn("failed to send request with id = " + requestId + ". Status = " + status.name());
        BleEndpoint endpoint = this.resolver.findEndpointById(clientRequestRecord.endpointId);
        if (endpoint != null) {
            // The analytics id comes from the request stored in the record.
            String requestIdText = String.valueOf(clientRequestRecord.request.requestId);
            this.eventSink.logRequestFailed(endpoint, requestIdText, status);
            FailureNotifier notifier = new FailureNotifier(endpoint, clientRequestRecord, status, 23);
            clientRequestRecord.callback.invokeCallback(notifier);
        }
        // Removed even when the endpoint is unknown and no callback ran, so a failed id does not
        // stay in the pending map.
        ClientRequestRecord removedRecord = (ClientRequestRecord) observableMap.remove(Short.valueOf(requestId));
    }
}
