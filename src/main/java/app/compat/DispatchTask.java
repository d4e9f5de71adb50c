package app.compat;

import android.app.Application;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import io.sentry.ILogger;
import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.h3_2;
import io.sentry.i4_2;
import io.sentry.s0_2;
import io.sentry.v0_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Collection;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

import app.ble.server.AdvertiseState;
import app.ble.server.BleServer;
import app.ble.BluetoothEndpointService;
import ble.peripheral.client.BlePeripheralClientManagerStub;
import ble.peripheral.client.ConnectionListener2;
import ble.peripheral.client.DiscoveryCallback;
import ble.peripheral.client.EndpointFilter;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.StringUtils;
import app.ipc.connection.TransportUtils;
import app.ipc.connection.ValidationException;
import app.config.ControllerFactory;
import app.connection2.ChannelEventCallback;
import app.connection2.CommunicationManager;
import app.connection2.ConnectionController;
import app.connection2.DeferredConnectionAction;
import app.connection2.DelayedTask;
import app.connection2.DiscoveryManager;
import app.connection2.EndpointRegistry;
import app.connection.SessionController;
import app.core.MultiHolder;
import app.bluetooth.ScanCallback;
import app.bluetooth.ScanCallbackAdapter;
import app.discovery.ScanCallbackEntry;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.endpoint.DeferredExecution;
import app.ble2.DiscoveryConfig;
import app.font.TypefaceCallback;
import app.fragment.FragmentOperation;
import app.lang.Checks;
import app.logging.Logger;
import app.net.AddressUtils;
import app.runtime.HandlerFactory;
import app.runtime.StartupTask;
import app.settings.AppSettings;
import app.settings.SettingKey;
import app.text.CharsetUtil;
import app.text.TextParsing;
import app.transition.FragmentTransitionUtil;
import app.transition.TransitionState;
import app.ui.common.DeviceUtils;
import app.util.CertificateHolder;

import nearby.session.ClientSession;
import nearby.session.ConnectionCallback;
import nearby.session.DiscoveryService;

/**
 * Runs one of several unrelated actions chosen by kind. Each case casts target and payload to the
 * types that kind expects, so a kind paired with the wrong objects fails with ClassCastException
 * when the task runs, not when it is built.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes target first and kind second, unlike the field order, so callers must
     * not swap the first two arguments.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // Kinds 4 and 5 and any value outside 0 to 26 reach the default branch and write
            // contexts.json. Its position among the cases does not change that.
            switch (this.kind) {
                case 25:
                    io.sentry.cache.f_2 persistenceCache = (io.sentry.cache.f_2) this.target;
                    i4_2 sentryTraceContext = (i4_2) this.payload;
                    // A null trace context takes the call that passes no value, so null is never
                    // handed to the write call. Both paths use the same folder and file name.
                    if (sentryTraceContext == null) {
                        io.sentry.cache.a_2.a(persistenceCache.a, ".scope-cache", "trace.json");
                        return;
                    } else {
                        io.sentry.cache.a_2.c(persistenceCache.a, sentryTraceContext, ".scope-cache", "trace.json");
                        return;
                    }
                case 8:
                    ConnectionListener2 connectionListener2 = (ConnectionListener2) this.target;
                    BlePeripheralClientManagerStub blePeripheralClientManagerStub = (BlePeripheralClientManagerStub) this.payload;
                    int i = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    Checks.checkParameterNotNull(connectionListener2, "$listener");
                    Checks.checkParameterNotNull(blePeripheralClientManagerStub, "this$0");
                    MultiHolder analyticsManager = blePeripheralClientManagerStub.analyticsManager;
                    IpcCallbackRegistration ipcCallbackRegistration = new IpcCallbackRegistration(connectionListener2, analyticsManager);
                    Collection listenerSets = blePeripheralClientManagerStub.broadcastListeners.values();
                    Checks.checkExpressionNotNull(listenerSets, "broadcastListeners.values");
                    // Each broadcast set is filtered with a predicate built around a registration
                    // that wraps the listener. Matching entries are dropped from every set, not
                    // just one key's set.
                    for (Set set : (Collection<Set>) listenerSets) {
                        set.removeIf(new EndpointFilter(0, ipcCallbackRegistration));
                    }
                    return;
                case 11:
                    ConnectionController connectionController = (ConnectionController) this.target;
                    CertificateHolder pair = (CertificateHolder) this.payload;
                    Checks.checkParameterNotNull(connectionController, "this$0");
                    Checks.checkParameterNotNull(pair, "$endpointToConnect");
                    // With no timeout task stored this is a no-op, so a run that arrives after the
                    // field is cleared changes nothing.
                    if (connectionController.discoveryTimeoutTask != null) {
                        Logger logger = connectionController.log;
                        logger.info("Connect discovery timeout occurred...");
                        ClientSession clientSession = connectionController.transport;
                        Objects.toString(clientSession.getStore());
                        logger.verbose();
                        // The timeout is stopped and both the network and BLE callbacks are
                        // removed before the strategy is told. The strategy then gets the pair,
                        // the current store and the reconnect flag.
                        connectionController.stopDiscoveryTimeout();
                        DiscoveryManager discoverer = (DiscoveryManager) connectionController.discoverer;
                        discoverer.removeNetworkDiscoveryCallback(connectionController.discoveryCallback);
                        discoverer.removeBleDiscoveryCallback(connectionController.discoveryCallback);
                        connectionController.strategy.onDiscoveryTimeout(pair, clientSession.getStore(), connectionController.reconnectRequested);
                        return;
                    }
                    return;
                case 22:
                    io.sentry.android.core.internal.util.l_2 frameTracker = (io.sentry.android.core.internal.util.l_2) this.target;
                    ILogger iLogger = (ILogger) this.payload;
                    int i2 = io.sentry.android.core.internal.util.l_2.G;
                    frameTracker.getClass();
                    try {
                        // Choreographer.getInstance needs a thread with a Looper and throws
                        // otherwise. The failure is only logged, A stays unset, and the outer
                        // rethrow is not reached.
                        frameTracker.A = Choreographer.getInstance();
                        return;
                    } catch (Throwable th) {
                        iLogger.p(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th);
                        return;
                    }
                case 6:
                    ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.payload;
                    profileInstallerInitializer.getClass();
                    Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());
                    // random extra delay of up to one second on top of the fixed five
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    // The total delay is 5000 to 5999 ms, since nextInt(1000) returns 0 to 999.
                    handler.postDelayed(new StartupTask(context, 0), 5000 + nextInt);
                    return;
                case 16:
                    ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                    SentryOptions sentryOptions = (SentryOptions) this.payload;
                    shutdownHookIntegration.r.addShutdownHook(shutdownHookIntegration.s);
                    sentryOptions.getLogger().f(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                    androidx.lifecycle.p0_2.k(ShutdownHookIntegration.class);
                    return;
                case 0:
                    FragmentHost fragmentHost = (FragmentHost) this.target;
                    DispatchExecutor dispatchExecutor = (DispatchExecutor) this.payload;
                    Checks.checkParameterNotNull(fragmentHost, "this$0");
                    Checks.checkParameterNotNull(dispatchExecutor, "$dispatcher");
                    int i0 = FragmentHost.FLAGS;
                    // The transition task is queued, not run inline, so it follows any work
                    // already in taskQueue.
                    fragmentHost.taskQueue.enqueue(new FragmentTransitionTask(fragmentHost, dispatchExecutor));
                    return;
                case 1:
                    FragmentTransitionUtil.apply((TransitionState) this.target, (LongSparseArray) this.payload);
                    return;
                case 2:
                    ((TypefaceCallback) this.target).onTypefaceRetrieved((Typeface) this.payload);
                    return;
                case 3:
                    FragmentOperation fragmentOperation = (FragmentOperation) this.target;
                    DeviceUtils deviceUtils = (DeviceUtils) this.payload;
                    Checks.checkParameterNotNull(fragmentOperation, "$transitionInfo");
                    Checks.checkParameterNotNull(deviceUtils, "$operation");
                    fragmentOperation.onTransitionComplete();
                    // Level 2 is Log.VERBOSE. The message string is built only when verbose
                    // logging is enabled for the tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Transition for operation " + deviceUtils + " has completed");
                        return;
                    }
                    return;
                case 7:
                    BlePeripheralClientManagerStub clientManagerStub = (BlePeripheralClientManagerStub) this.target;
                    String str = (String) this.payload;
                    int i3 = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    Checks.checkParameterNotNull(clientManagerStub, "this$0");
                    CommunicationManager communicationManager = clientManagerStub.communicationWrapper;
                    // The connection type observer callback is cleared on every path, including
                    // the ones that send nothing.
                    communicationManager.connectionTypeObserver.callback = null;
                    SessionController sessionController = communicationManager.controller;
                    EndpointRegistry endpointRegistry = sessionController.endpointRegistry;
                    // A null id with autoReconnect set forgets the persistent endpoint and stops
                    // discovery without sending anything. A null id without autoReconnect sends
                    // nothing.
                    if (str == null && sessionController.autoReconnect) {
                        sessionController.log.verbose();
                        endpointRegistry.log.info("onDisconnect");
                        endpointRegistry.storePersistentEndpoint(null);
                        ConnectionController connectionController3 = sessionController.connectionHandler;
                        if (connectionController3.discoveryActive) {
                            connectionController3.stopDiscovery();
                            return;
                        }
                        return;
                    }
                    BleEndpoint bleEndpoint = endpointRegistry.connectedEndpoint;
                    // The disconnect request goes out only when the id equals the connected
                    // endpoint's id. Any other id, or no connected endpoint, ends the task here.
                    if ((bleEndpoint != null && Checks.areEqual(bleEndpoint.id, str) ? bleEndpoint : null) != null && str != null) {
                        IpcCallbackRegistration ipcCallbackRegistration2 = new IpcCallbackRegistration(new ChannelEventCallback(sessionController), sessionController.analytics);
                        DeferredExecution deferredExecution = DeferredExecution.DEFAULT;
                        byte[] encode = "UserDisconnect".getBytes(CharsetUtil.DEFAULT_CHARSET);
                        Checks.checkExpressionNotNull(encode, "this as java.lang.String).getBytes(charset)");
                        sessionController.sendRequest(str, deferredExecution, encode, ipcCallbackRegistration2, 2000L);
                        return;
                    }
                    return;
                case 9:
                    DiscoveryCallback discoveryCallback = (DiscoveryCallback) this.target;
                    BlePeripheralClientManagerStub blePeripheralClientManagerStub2 = (BlePeripheralClientManagerStub) this.payload;
                    int i4 = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    Checks.checkParameterNotNull(discoveryCallback, "$discoveryCallback");
                    Checks.checkParameterNotNull(blePeripheralClientManagerStub2, "this$0");
                    IpcCallbackRegistration ipcCallbackRegistration3 = new IpcCallbackRegistration(discoveryCallback, blePeripheralClientManagerStub2.analyticsManager);
                    // The previous adapter in t is removed from both the network and BLE lists
                    // before the new one is stored. Without this, repeated runs would leave
                    // several adapters receiving results.
                    blePeripheralClientManagerStub2.communicationWrapper.controller.connectionHandler.stopDiscovery();
                    h3_2 dataHolder = blePeripheralClientManagerStub2.discoveryWrapper;
                    dataHolder.getClass();
                    ScanCallback scanCallback = (ScanCallback) dataHolder.t;
                    if (scanCallback != null) {
                        ((DiscoveryManager) ((DiscoveryService) dataHolder.s)).removeNetworkDiscoveryCallback(scanCallback);
                        ((DiscoveryManager) ((DiscoveryService) dataHolder.s)).removeBleDiscoveryCallback(scanCallback);
                    }
                    ScanCallbackAdapter scanCallbackAdapter = new ScanCallbackAdapter(ipcCallbackRegistration3);
                    dataHolder.t = scanCallbackAdapter;
                    DiscoveryManager discoveryManager = (DiscoveryManager) ((DiscoveryService) dataHolder.s);
                    // Scanning is enabled and the new entry registered before startDiscovery, so
                    // the first results reach the new adapter.
                    discoveryManager.scanState.setEnabled(true);
                    discoveryManager.callbacks.add(new ScanCallbackEntry(scanCallbackAdapter));
                    discoveryManager.startDiscovery();
                    return;
                case 18:
                    io.sentry.android.core.a_2 androidTransportHolder = (io.sentry.android.core.a_2) this.target;
                    io.sentry.transport.g_2 transportFactory = (io.sentry.transport.g_2) this.payload;
                    int i5 = io.sentry.android.core.a_2.C;
                    androidTransportHolder.getClass();
                    androidTransportHolder.y = transportFactory.b();
                    // The flag is cleared only after the new transport is stored. A thread that
                    // reads the flag first and sees false also sees the new y.
                    androidTransportHolder.z.set(false);
                    return;
                case 21:
                    TempSensorBreadcrumbsIntegration tempSensorBreadcrumbsIntegration = (TempSensorBreadcrumbsIntegration) this.target;
                    SentryOptions sentryOptions2 = (SentryOptions) this.payload;
                    // The check of v and the call share lock w, so v cannot change between them,
                    // and a(options) runs only while v is false.
                    synchronized (tempSensorBreadcrumbsIntegration.w) {
                        if (!tempSensorBreadcrumbsIntegration.v) {
                            tempSensorBreadcrumbsIntegration.a(sentryOptions2);
                        }
                    }
                    return;
                case 20:
                    io.sentry.android.core.v0_2 activityLifecycleWatcher = (io.sentry.android.core.v0_2) this.target;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                    activityLifecycleWatcher.getClass();
                    // compareAndSet lets the body run at most once per AtomicBoolean, even if the
                    // task is posted more than once.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        SentryPerformanceProvider performanceProvider = activityLifecycleWatcher.u;
                        synchronized (performanceProvider) {
                            io.sentry.android.core.performance.c_2 appStartMetrics = io.sentry.android.core.performance.c_2.b();
                            appStartMetrics.c.e();
                            appStartMetrics.b.e();
                            Application application = performanceProvider.s;
                            // Callbacks are unregistered only when both the application and t are
                            // non-null. Otherwise the block only resets the metrics.
                            if (application != null) {
                                io.sentry.android.core.v0_2 lifecycleCallbacks = performanceProvider.t;
                                if (lifecycleCallbacks != null) {
                                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                }
                            }
                        }
                        return;
                    }
                    return;
                case 24:
                    io.sentry.cache.f_2 persistenceCache2 = (io.sentry.cache.f_2) this.target;
                    Runnable runnable2 = (Runnable) this.payload;
                    persistenceCache2.getClass();
                    // A failing serialization task is logged and swallowed, so it never reaches
                    // the outer rethrow.
                    try {
                        runnable2.run();
                        return;
                    } catch (Throwable th2) {
                        persistenceCache2.a.getLogger().p(SentryLevel.ERROR, "Serialization task failed", th2);
                        return;
                    }
                case 14:
                    io.sentry.c0_2 sentryOptionsHolder = (io.sentry.c0_2) this.target;
                    ((s0_2) this.payload).h(sentryOptionsHolder.a.getShutdownTimeoutMillis());
                    return;
                case 15:
                    ((io.sentry.j0_2) this.target).g(((SentryOptions) this.payload).getFlushTimeoutMillis());
                    return;
                case 19:
                    ((AppLifecycleIntegration) this.target).a((io.sentry.j0_2) this.payload);
                    return;
                case 17:
                    SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                    SentryEnvelope sentryEnvelope = (SentryEnvelope) this.payload;
                    spotlightIntegration.getClass();
                    try {
                        SentryOptions sentryOptions3 = spotlightIntegration.r;
                        // A missing options object throws here and is caught below, so it is
                        // logged as a connection error.
                        if (sentryOptions3 == null) {
                            throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                        }
                        HttpURLConnection connection = SpotlightIntegration.e(sentryOptions3.getSpotlightConnectionUrl() != null ? spotlightIntegration.r.getSpotlightConnectionUrl() : io.sentry.util.e_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                        // Resources close in reverse order. The gzip stream closes first and
                        // writes its trailer before the connection stream closes.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                            spotlightIntegration.r.getSerializer().g(sentryEnvelope, gZIPOutputStream);
                        } catch (Throwable th6) {
                            spotlightIntegration.s.p(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", th6);
                        } finally {
                            // This runs whether or not the write succeeded. An exception from
                            // getResponseCode escapes to the outer catch and is logged there.
                            spotlightIntegration.s.f(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", connection.getResponseCode());
                            SpotlightIntegration.a(connection);
                        }
                    } catch (Exception e2) {
                        spotlightIntegration.s.p(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e2);
                    }
                    return;
                // The default branch is reached only by kinds with no case of their own, whatever
                // its position in the switch.
                default:
                    io.sentry.cache.f_2 persistenceCache3 = (io.sentry.cache.f_2) this.target;
                    io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) this.payload;
                    io.sentry.cache.a_2.c(persistenceCache3.a, contexts, ".scope-cache", "contexts.json");
                    return;
                case 10:
                    ConnectionController connectionController4 = (ConnectionController) this.target;
                    BleEndpoint bleEndpoint2 = (BleEndpoint) this.payload;
                    Checks.checkParameterNotNull(connectionController4, "this$0");
                    Checks.checkParameterNotNull(bleEndpoint2, "$endpoint");
                    Logger logger2 = connectionController4.log;
                    logger2.info("onEndpointDiscovered(endpoint=" + bleEndpoint2 + ")");
                    // pendingConnection holds the wanted endpoint id in first and the
                    // ConnectionCallback in second. With no pending connection, discovered
                    // endpoints are ignored.
                    CertificateHolder certificateHolder = connectionController4.pendingConnection;
                    if (certificateHolder != null) {
                        Object obj = certificateHolder.first;
                        String str2 = bleEndpoint2.id;
                        // A different id leaves discovery and any armed timeout running, so a
                        // later endpoint can still match.
                        if (!Checks.areEqual(obj, str2)) {
                            logger2.info("Endpoint id differs from the selected one, won't connect! Expected id: " + ((String) obj) + ", discovered endpoint id: " + str2);
                            logger2.info("Waiting for more endpoints!");
                            return;
                        }
                        ControllerFactory controllerFactory = connectionController4.connectionState;
                        ClientSession clientSession2 = connectionController4.transport;
                        // The timeout is armed only when NETWORK_BLE is configured and no timeout
                        // is pending, so repeated discoveries never stack timers. It is armed
                        // before the address check, so an endpoint rejected below still leaves it
                        // running.
                        if (controllerFactory.getConfiguredMethod() == DiscoveryConfig.NETWORK_BLE && connectionController4.discoveryTimeoutTask == null) {
                            DeferredConnectionAction deferredConnectionAction = new DeferredConnectionAction(connectionController4, certificateHolder);
                            long timeout;
                            // A reconnect that is active on NETWORK_BLE with a NETWORK store waits
                            // 40000 ms. Otherwise the stored setting is used: "15000" gives 15000
                            // ms, and an unparsable value such as "abc" gives 8000 ms.
                            if (controllerFactory.getActiveMethod() == DiscoveryConfig.NETWORK_BLE && connectionController4.reconnectRequested && clientSession2.getStore() == DiscoveryConfig.NETWORK) {
                                timeout = 40000L;
                            } else {
                                String setting = ((AppSettings) controllerFactory.secureSettings).getSetting(SettingKey.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD_TIMEOUT);
                                Checks.checkExpressionNotNull(setting, "secureSettings.getSettin\u2026RECEDENCE_METHOD_TIMEOUT)");
                                Long parsed = TextParsing.toLongOrNull(setting);
                                if (parsed == null) {
                                    timeout = 8000L;
                                } else {
                                    timeout = parsed;
                                }
                            }
                            logger2.info("setDiscoveryTimeout called with timeout value " + timeout + " ms");
                            Timer timer = new Timer();
                            DelayedTask delayedTask = new DelayedTask(0, deferredConnectionAction);
                            // Each armed timeout gets its own Timer, and the delay is in
                            // milliseconds.
                            timer.schedule(delayedTask, timeout);
                            connectionController4.discoveryTimeoutTask = delayedTask;
                        }
                        String wlanMac = bleEndpoint2.wlanMac;
                        String str3 = bleEndpoint2.address;
                        if (clientSession2.getStore() == DiscoveryConfig.NETWORK ? !StringUtils.isIpAddress(str3) && !StringUtils.isIpAddress(wlanMac) : StringUtils.isIpAddress(str3)) {
                            logger2.info("Endpoint cannot be used for desired connection method: " + clientSession2.getStore() + "}");
                            logger2.info("Waiting for more endpoints!");
                            return;
                        }
                        // From here on the endpoint is accepted. The timeout and both discovery
                        // callbacks are removed before connecting.
                        connectionController4.stopDiscoveryTimeout();
                        DiscoveryManager discoveryManager2 = (DiscoveryManager) connectionController4.discoverer;
                        discoveryManager2.removeNetworkDiscoveryCallback(connectionController4.discoveryCallback);
                        discoveryManager2.removeBleDiscoveryCallback(connectionController4.discoveryCallback);
                        boolean z = connectionController4.reconnectRequested;
                        ConnectionCallback connectionCallback = (ConnectionCallback) certificateHolder.second;
                        logger2.info("doConnect(endpoint=" + bleEndpoint2 + ")");
                        BleEndpoint connectEndpoint;
                        if (StringUtils.isIpAddress(str3)) {
                            // register the endpoint with its address stripped of the port
                            String host;
                            if (StringUtils.isIpAddress(str3)) {
                                host = new URI(Checks.concat(str3, "//")).getHost();
                            } else {
                                host = str3;
                            }
                            Checks.checkExpressionNotNull(host, "endpoint.address.getIpWithoutPort()");
                            // Only the address is replaced by its host part, and every other field
                            // is copied. The registry gets this host-only endpoint, while the
                            // message below still goes to the unstripped address or the forward
                            // address.
                            connectEndpoint = new BleEndpoint(bleEndpoint2.id, host, bleEndpoint2.name, bleEndpoint2.pin, bleEndpoint2.hwModel, bleEndpoint2.wlanMac);
                        } else {
                            connectEndpoint = bleEndpoint2;
                        }
                        connectionController4.registry.onEndpointAdded(connectEndpoint);
                        String endpointId = connectionController4.endpointIdProvider.getId();
                        // Auth data encodes the local endpoint id with the COMPANION model, and is
                        // computed before the forward-address step can return early.
                        byte[] authData = connectionController4.authCodec.encode(endpointId, BleHwModel.COMPANION);
                        // A NETWORK store with an endpoint whose own method is not NETWORK
                        // connects through a forward address built from the communicator port and
                        // wlanMac. A ValidationException ends the attempt after discovery has
                        // already been stopped and the endpoint registered.
                        if (clientSession2.getStore() == DiscoveryConfig.NETWORK && DeviceUtils.getConnectionMethod(bleEndpoint2) != DiscoveryConfig.NETWORK) {
                            try {
                                str3 = AddressUtils.getForwardAddress(TransportUtils.getCommunicatorPort(connectionController4.eventBus), wlanMac);
                            } catch (ValidationException e3) {
                                logger2.error(Checks.concat(e3, "Invalid IP address or port value! Cannot connect to the server! Details: "));
                                return;
                            }
                        }
                        // The third argument is true when NETWORK_BLE is the active method or no
                        // reconnect was requested.
                        connectionController4.transport.sendMessage(str3, bleEndpoint2.pin, controllerFactory.getActiveMethod() == DiscoveryConfig.NETWORK_BLE || !z, authData, connectionCallback);
                        return;
                    }
                    return;
                case 23:
                    io.sentry.cache.f_2 persistenceCache4 = (io.sentry.cache.f_2) this.target;
                    Collection collection = (Collection) this.payload;
                    io.sentry.cache.a_2.c(persistenceCache4.a, collection, ".scope-cache", "breadcrumbs.json");
                    return;
                case 13:
                    ((io.sentry.l_2) this.target).e((v0_2) this.payload);
                    return;
                case 26:
                    io.sentry.cache.f_2 persistenceCache5 = (io.sentry.cache.f_2) this.target;
                    String str4 = (String) this.payload;
                    if (str4 == null) {
                        io.sentry.cache.a_2.a(persistenceCache5.a, ".scope-cache", "transaction.json");
                        return;
                    } else {
                        io.sentry.cache.a_2.c(persistenceCache5.a, str4, ".scope-cache", "transaction.json");
                        return;
                    }
                case 12:
                    BluetoothEndpointService bluetoothEndpointService = (BluetoothEndpointService) this.target;
                    AdvertiseData advertiseData = (AdvertiseData) this.payload;
                    Checks.checkParameterNotNull(bluetoothEndpointService, "this$0");
                    Checks.checkParameterNotNull(advertiseData, "$advertiseData");
                    BleServer bleServer = bluetoothEndpointService.gattServer;
                    // The advertiser is fetched again on every run. The platform returns null when
                    // Bluetooth is off or LE advertising is unsupported.
                    bleServer.advertiser = bleServer.bluetoothAdapter.getBluetoothLeAdvertiser();
                    if (bleServer.advertiser == null) {
                        Log.d("g", "startAdvertising - bluetoothLEAdvertiser == null");
                    } else {
                        // Mode 2 is low latency, power 3 is high, and timeout 0 disables the time
                        // limit. The state is marked advertising right after the call, before
                        // advertiseCallback reports the result.
                        bleServer.advertiser.startAdvertising(new AdvertiseSettings.Builder().setAdvertiseMode(2).setConnectable(true).setTimeout(0).setTxPowerLevel(3).build(), advertiseData, bleServer.advertiseCallback);
                        AdvertiseState advertiseState = (AdvertiseState) bleServer.state;
                        advertiseState.advertising = true;
                        bleServer.updateState(advertiseState);
                    }
                    // enabledOverride is cleared whether or not advertising started.
                    bluetoothEndpointService.enabledOverride = false;
                    return;
            }
        } catch (Throwable th8) {
            // Every Throwable leaves run unwrapped, including checked ones such as
            // URISyntaxException from the address parsing.
            throw rethrow(th8);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure this cast checks nothing at run time. The RuntimeException return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
