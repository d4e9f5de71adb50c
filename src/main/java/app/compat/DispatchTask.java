/*
 * Runs one of many deferred actions, chosen by an integer kind, on a target object with a payload
 * argument. The actions cover Sentry scope persistence and integrations, BLE discovery, connection
 * and advertising steps, and AndroidX callbacks. Whoever creates a task must pair each kind with a
 * target and payload of the types that case casts to, because a wrong type only fails with
 * ClassCastException when run executes. Any Throwable a case lets escape leaves run unchanged
 * through rethrow, including checked exceptions. Several cases reach private library members by
 * passing method or field names as strings to LibraryAccess.
 */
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
import io.sentry.SpanContext;
import io.sentry.ISentryExecutorService;
import io.sentry.ITransaction;
import io.sentry.Hub;
import io.sentry.IHub;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.Contexts;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.util.IntegrationUtils;
import io.sentry.util.Platform;
import io.sentry.DefaultTransactionPerformanceCollector;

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

import app.ble.server.PeripheralState;
import app.ble.server.GattServerManager;
import app.ble.BleManager;
import ble.peripheral.client.BlePeripheralClientManagerStub;
import ble.peripheral.client.ClientBroadcastListener;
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
import app.connection2.ConnectionManager;
import analytics.AnalyticsManager;
import app.bluetooth.ScanCallback;
import app.bluetooth.ScanCallbackAdapter;
import app.bluetooth.FilteredScanCallback;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.SettingsSource;
import app.ble2.DiscoveryConfig;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.SpecialEffectsController;
import app.lang.Checks;
import v4.Logger2;
import app.net.AddressUtils;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import settings.AppSettings;
import settings.SecureSetting;
import app.text.CharsetUtil;
import app.text.TextParsing;
import runtime.LibraryAccess;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import io.sentry.android.core.performance.ActivityLifecycleCallbacksAdapter;
import app.ui.common.DeviceUtils;
import kotlin.Pair;

import app.ipc.connection.Connection;
import listener.ConnectionStateListener;
import connection.DiscoveryService;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Kinds 4, 5 and any value without its own case fall to default,
     * which stores the payload as contexts.json.
     */
    public final int kind;
    /**
     * Object the action is performed on. Its expected type depends on kind, for example
     * PersistingScopeObserver for kinds 23 to 26 and default, and ConnectionController for kinds
     * 10 and 11.
     */
    public final Object target;
    /**
     * Argument for the action. For kinds 25 and 26 a null payload is meaningful: it deletes the
     * cached file instead of storing one.
     */
    public final Object payload;

    /**
     * Argument order is target, kind, payload, which differs from the field order. All fields are
     * final, so one task always performs the same action each time it runs.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The whole switch sits inside one try so that every throwable, checked or not, is passed
        // to rethrow.
        try {
            switch (this.kind) {
                // A null span context deletes trace.json from the scope cache, and a non-null one
                // is stored under that name. Kind 26 follows the same pattern with
                // transaction.json.
                case 25:
                    PersistingScopeObserver persistenceCache = (PersistingScopeObserver) this.target;
                    SpanContext sentryTraceContext = (SpanContext) this.payload;
                    if (sentryTraceContext == null) {
                        LibraryAccess.call(persistenceCache, "delete", new Class<?>[]{String.class}, "trace.json");
                        return;
                    } else {
                        LibraryAccess.call(persistenceCache, "store", new Class<?>[]{Object.class, String.class}, sentryTraceContext, "trace.json");
                        return;
                    }
                // Removes one broadcast listener from every channel. The listener is wrapped in a
                // new IpcCallbackRegistration, and each channel's set drops the entries for which
                // an EndpointFilter built from 0 and that registration returns true.
                case 8:
                    ClientBroadcastListener connectionListener2 = (ClientBroadcastListener) this.target;
                    BlePeripheralClientManagerStub blePeripheralClientManagerStub = (BlePeripheralClientManagerStub) this.payload;
                    int i = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    // Fails at once, naming the expected role, if the target or payload is null.
                    Checks.checkParameterNotNull(connectionListener2, "$listener");
                    Checks.checkParameterNotNull(blePeripheralClientManagerStub, "this$0");
                    AnalyticsManager analyticsManager = blePeripheralClientManagerStub.analyticsManager;
                    IpcCallbackRegistration ipcCallbackRegistration = new IpcCallbackRegistration(connectionListener2, analyticsManager);
                    Collection listenerSets = blePeripheralClientManagerStub.listenersByChannel.values();
                    Checks.checkExpressionNotNull(listenerSets, "broadcastListeners.values");
                    for (Set set : (Collection<Set>) listenerSets) {
                        set.removeIf(new EndpointFilter(0, ipcCallbackRegistration));
                    }
                    return;
                // Discovery-timeout handler. It acts only while discoveryTimeoutTask is set and
                // otherwise returns without doing anything.
                case 11:
                    ConnectionController connectionController = (ConnectionController) this.target;
                    Pair pair = (Pair) this.payload;
                    Checks.checkParameterNotNull(connectionController, "this$0");
                    Checks.checkParameterNotNull(pair, "$endpointToConnect");
                    if (connectionController.discoveryTimeoutTask != null) {
                        Logger2 logger = connectionController.log;
                        logger.info("Connect discovery timeout occurred...");
                        Connection clientSession = connectionController.transport;
                        Objects.toString(clientSession.getConnectionType());
                        logger.verbose();
                        // Stops the timeout and removes the controller's discovery callback from
                        // both network and BLE discovery. Only then does the strategy receive the
                        // pending pair, the session's current connection type and the reconnect
                        // flag.
                        connectionController.stopDiscoveryTimeout();
                        DiscoveryManager discoverer = (DiscoveryManager) connectionController.discoverer;
                        discoverer.removeNetworkDiscoveryCallback(connectionController.discoveryCallback);
                        discoverer.removeBleDiscoveryCallback(connectionController.discoveryCallback);
                        connectionController.strategy.handleConnectionRequest(pair, clientSession.getConnectionType(), connectionController.reconnectRequested);
                        return;
                    }
                    return;
                case 22:
                    SentryFrameMetricsCollector frameTracker = (SentryFrameMetricsCollector) this.target;
                    ILogger iLogger = (ILogger) this.payload;
                    // Calling getClass() on the target throws NullPointerException before any work
                    // when the target is null. Kinds 6, 9, 18, 20, 24 and 17 use the same check.
                    frameTracker.getClass();
                    try {
                        // Choreographer.getInstance needs a thread with a Looper and throws
                        // otherwise. The failure is only logged, choreographer stays unset, and the
                        // outer rethrow is not reached. The library's own lambda sets that private
                        // field (LibraryAccess reads fields but does not write them).
                        LibraryAccess.call(frameTracker, "lambda$new$1", new Class<?>[]{ILogger.class}, iLogger);
                        return;
                    } catch (Throwable th) {
                        iLogger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th);
                        return;
                    }
                // Defers the profile write to the main looper instead of running it on the thread
                // that runs this task.
                case 6:
                    ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.payload;
                    profileInstallerInitializer.getClass();
                    // Messages on an async handler are not held back by synchronization barriers
                    // on the main looper.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    // random extra delay of up to one second on top of the fixed five
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(() -> LibraryAccess.call(profileInstallerInitializer, "writeInBackground", new Class<?>[]{Context.class}, context), 5000 + nextInt);
                    return;
                // Registers the integration's own thread as a JVM shutdown hook on its stored
                // Runtime. If that thread is already registered, or shutdown has begun,
                // addShutdownHook throws, and the exception leaves run through rethrow.
                case 16:
                    ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                    SentryOptions sentryOptions = (SentryOptions) this.payload;
                    ((Runtime) LibraryAccess.field(shutdownHookIntegration, "runtime")).addShutdownHook((Thread) LibraryAccess.field(shutdownHookIntegration, "thread"));
                    sentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                    // Records the integration in the SDK version info only after the hook is in
                    // place.
                    IntegrationUtils.addIntegrationToSdkVersion(ShutdownHookIntegration.class);
                    return;
                // Both the activity and the dispatcher must be non-null. The checks run before the
                // private call.
                case 0:
                    ComponentActivity fragmentHost = (ComponentActivity) this.target;
                    OnBackPressedDispatcher dispatchExecutor = (OnBackPressedDispatcher) this.payload;
                    Checks.checkParameterNotNull(fragmentHost, "this$0");
                    Checks.checkParameterNotNull(dispatchExecutor, "$dispatcher");
                    // addObserverForBackInvoker: on ON_CREATE the dispatcher gets the activity's
                    // OnBackInvokedDispatcher.
                    LibraryAccess.call(fragmentHost, "addObserverForBackInvoker", new Class<?>[]{OnBackPressedDispatcher.class}, dispatchExecutor);
                    return;
                // If Class.forName cannot find the helper class, the checked
                // ClassNotFoundException reaches the caller through rethrow. INSTANCE is the
                // singleton field of that Kotlin object.
                case 1:
                    // AndroidContentCaptureManager.ViewTranslationHelperMethods.doTranslation (private, in a
                    // package-private object).
                    Object translationHelper = LibraryAccess.staticField(Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager$ViewTranslationHelperMethods"), "INSTANCE");
                    LibraryAccess.call(translationHelper, "doTranslation", new Class<?>[]{AndroidContentCaptureManager.class, LongSparseArray.class}, (AndroidContentCaptureManager) this.target, (LongSparseArray) this.payload);
                    return;
                // Hands the retrieved typeface to the font request callback on whatever thread
                // runs this task.
                case 2:
                    ((FontsContractCompat.FontRequestCallback) this.target).onTypefaceRetrieved((Typeface) this.payload);
                    return;
                // Completes the transition's special effect before logging. Level 2 is
                // Log.VERBOSE, so the message is built only when verbose logging is enabled for
                // the FragmentManager tag.
                case 3:
                    Object fragmentOperation = this.target; // DefaultSpecialEffectsController.TransitionInfo (package-private)
                    SpecialEffectsController.Operation deviceUtils = (SpecialEffectsController.Operation) this.payload;
                    Checks.checkParameterNotNull(fragmentOperation, "$transitionInfo");
                    Checks.checkParameterNotNull(deviceUtils, "$operation");
                    LibraryAccess.call(fragmentOperation, "completeSpecialEffect", new Class<?>[0]);
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Transition for operation " + deviceUtils + " has completed");
                        return;
                    }
                    return;
                // Handles a disconnect request for endpoint id str.
                case 7:
                    BlePeripheralClientManagerStub clientManagerStub = (BlePeripheralClientManagerStub) this.target;
                    String str = (String) this.payload;
                    int i3 = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    Checks.checkParameterNotNull(clientManagerStub, "this$0");
                    CommunicationManager communicationManager = clientManagerStub.communicationWrapper;
                    // Clears the observer callback before either branch, so it ends up null even
                    // when nothing else happens.
                    communicationManager.connectionTypeObserver.callback = null;
                    ConnectionManager sessionController = communicationManager.controller;
                    EndpointRegistry endpointRegistry = sessionController.endpointRegistry;
                    // With a null id and auto-reconnect on, the persisted endpoint is cleared and
                    // any connect in progress is cancelled. No message is sent in this branch.
                    if (str == null && sessionController.autoReconnect) {
                        sessionController.log.verbose();
                        endpointRegistry.log.info("onDisconnect");
                        endpointRegistry.storePersistentEndpoint(null);
                        ConnectionController connectionController3 = sessionController.connectionHandler;
                        if (connectionController3.connectionInProgress) {
                            connectionController3.cancelConnecting();
                            return;
                        }
                        return;
                    }
                    BleEndpoint bleEndpoint = endpointRegistry.connectedEndpoint;
                    // Sends only when str is non-null and equals the connected endpoint's id. For
                    // example, with str "A" and connected id "A" the message is sent. With
                    // connected id "B", or no connected endpoint, nothing is sent. A null str with
                    // auto-reconnect off also reaches here and sends nothing.
                    if ((bleEndpoint != null && Checks.areEqual(bleEndpoint.id, str) ? bleEndpoint : null) != null && str != null) {
                        IpcCallbackRegistration ipcCallbackRegistration2 = new IpcCallbackRegistration(new ChannelEventCallback(sessionController), (AnalyticsManager) sessionController.analytics);
                        SettingsSource deferredExecution = SettingsSource.DEFAULT;
                        // The request body is the text UserDisconnect, encoded with
                        // CharsetUtil.DEFAULT_CHARSET.
                        byte[] encode = "UserDisconnect".getBytes(CharsetUtil.DEFAULT_CHARSET);
                        Checks.checkExpressionNotNull(encode, "this as java.lang.String).getBytes(charset)");
                        // The reply goes to a ChannelEventCallback for this controller, wrapped
                        // with the controller's analytics. The last argument is 2000L.
                        sessionController.sendRequest(str, deferredExecution, encode, ipcCallbackRegistration2, 2000L);
                        return;
                    }
                    return;
                // Starts a fresh discovery for the given callback. It first cancels any connect in
                // progress on the connection handler.
                case 9:
                    DiscoveryCallback discoveryCallback = (DiscoveryCallback) this.target;
                    BlePeripheralClientManagerStub blePeripheralClientManagerStub2 = (BlePeripheralClientManagerStub) this.payload;
                    int i4 = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                    Checks.checkParameterNotNull(discoveryCallback, "$discoveryCallback");
                    Checks.checkParameterNotNull(blePeripheralClientManagerStub2, "this$0");
                    IpcCallbackRegistration ipcCallbackRegistration3 = new IpcCallbackRegistration(discoveryCallback, blePeripheralClientManagerStub2.analyticsManager);
                    blePeripheralClientManagerStub2.communicationWrapper.controller.connectionHandler.cancelConnecting();
                    h3_2 dataHolder = blePeripheralClientManagerStub2.discoveryWrapper;
                    dataHolder.getClass();
                    ScanCallback scanCallback = (ScanCallback) dataHolder.secondary;
                    // The adapter from an earlier run, if any, is passed to both removal methods
                    // before it is replaced. Without it, an earlier callback could still be
                    // registered.
                    if (scanCallback != null) {
                        ((DiscoveryManager) ((DiscoveryService) dataHolder.primary)).removeNetworkDiscoveryCallback(scanCallback);
                        ((DiscoveryManager) ((DiscoveryService) dataHolder.primary)).removeBleDiscoveryCallback(scanCallback);
                    }
                    ScanCallbackAdapter scanCallbackAdapter = new ScanCallbackAdapter(ipcCallbackRegistration3);
                    // The new adapter is stored in secondary before discovery starts, so the next
                    // run of this kind finds it and removes it.
                    dataHolder.secondary = scanCallbackAdapter;
                    DiscoveryManager discoveryManager = (DiscoveryManager) ((DiscoveryService) dataHolder.primary);
                    // Sets the discovery flag and registers the filtered wrapper only in the
                    // network callback list before calling startDiscovery.
                    discoveryManager.discoveryFlag.set(true);
                    discoveryManager.networkCallbacks.add(new FilteredScanCallback(scanCallbackAdapter));
                    discoveryManager.startDiscovery();
                    return;
                case 18:
                    Thread androidTransportHolder = (Thread) this.target; // io.sentry.android.core.ANRWatchDog (package-private)
                    ICurrentDateProvider transportFactory = (ICurrentDateProvider) this.payload;
                    androidTransportHolder.getClass();
                    // The watchdog's own ticker lambda: lastKnownActiveUiTimestampMs =
                    // timeProvider.getCurrentTimeMillis(), then reported.set(false).
                    LibraryAccess.call(androidTransportHolder, "lambda$new$1", new Class<?>[]{ICurrentDateProvider.class}, transportFactory);
                    return;
                case 21:
                    TempSensorBreadcrumbsIntegration tempSensorBreadcrumbsIntegration = (TempSensorBreadcrumbsIntegration) this.target;
                    SentryOptions sentryOptions2 = (SentryOptions) this.payload;
                    // The check of isClosed and the call share startLock, so isClosed cannot change
                    // between them, and startSensorListener(options) runs only while it is false.
                    synchronized (LibraryAccess.field(tempSensorBreadcrumbsIntegration, "startLock")) {
                        if (!(Boolean) LibraryAccess.field(tempSensorBreadcrumbsIntegration, "isClosed")) {
                            LibraryAccess.call(tempSensorBreadcrumbsIntegration, "startSensorListener", new Class<?>[]{SentryOptions.class}, sentryOptions2);
                        }
                    }
                    return;
                // compareAndSet lets only the first run that sees a given AtomicBoolean do the
                // work. For example, two tasks that share one flag stop the spans once, and the
                // second task returns at once.
                case 20:
                    ActivityLifecycleCallbacksAdapter activityLifecycleWatcher = (ActivityLifecycleCallbacksAdapter) this.target; // SentryPerformanceProvider$1
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                    activityLifecycleWatcher.getClass();
                    if (atomicBoolean.compareAndSet(false, true)) {
                        SentryPerformanceProvider performanceProvider = (SentryPerformanceProvider) LibraryAccess.field(activityLifecycleWatcher, "this$0");
                        // Holds the provider's monitor while stopping the SDK-init and app-start
                        // spans and unregistering the callbacks.
                        synchronized (performanceProvider) {
                            AppStartMetrics appStartMetrics = AppStartMetrics.getInstance();
                            appStartMetrics.getSdkInitTimeSpan().stop();
                            appStartMetrics.getAppStartTimeSpan().stop();
                            Application application = (Application) LibraryAccess.field(performanceProvider, "app");
                            // Callbacks are unregistered only when both the application and activityCallback are
                            // non-null. Otherwise the block only resets the metrics.
                            if (application != null) {
                                Application.ActivityLifecycleCallbacks lifecycleCallbacks = (Application.ActivityLifecycleCallbacks) LibraryAccess.field(performanceProvider, "activityCallback");
                                if (lifecycleCallbacks != null) {
                                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                }
                            }
                        }
                        return;
                    }
                    return;
                // Runs one serialization step. Any Throwable it throws, Errors included, is logged
                // at ERROR through the observer's options logger and is not rethrown.
                case 24:
                    PersistingScopeObserver persistenceCache2 = (PersistingScopeObserver) this.target;
                    Runnable runnable2 = (Runnable) this.payload;
                    persistenceCache2.getClass();
                    try {
                        runnable2.run();
                        return;
                    } catch (Throwable th2) {
                        ((SentryOptions) LibraryAccess.field(persistenceCache2, "options")).getLogger().log(SentryLevel.ERROR, "Serialization task failed", th2);
                        return;
                    }
                // Closes the executor, waiting at most the hub options' shutdown timeout in
                // milliseconds.
                case 14:
                    Hub sentryOptionsHolder = (Hub) this.target;
                    ((ISentryExecutorService) this.payload).close(((SentryOptions) LibraryAccess.field(sentryOptionsHolder, "options")).getShutdownTimeoutMillis());
                    return;
                // Flushes the hub, waiting at most the payload options' flush timeout in
                // milliseconds.
                case 15:
                    ((IHub) this.target).flush(((SentryOptions) this.payload).getFlushTimeoutMillis());
                    return;
                // Passes the hub to the integration's private addObserver.
                case 19:
                    LibraryAccess.call((AppLifecycleIntegration) this.target, "addObserver", new Class<?>[]{IHub.class}, (IHub) this.payload);
                    return;
                // Posts one envelope to Spotlight as gzip-compressed serialized data. Every
                // Exception, including the one for missing options, is caught and logged here, so
                // this kind never rethrows an Exception.
                case 17:
                    SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                    SentryEnvelope sentryEnvelope = (SentryEnvelope) this.payload;
                    spotlightIntegration.getClass();
                    try {
                        SentryOptions sentryOptions3 = (SentryOptions) LibraryAccess.field(spotlightIntegration, "options");
                        if (sentryOptions3 == null) {
                            throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                        }
                        HttpURLConnection connection = (HttpURLConnection) LibraryAccess.call(spotlightIntegration, "createConnection", new Class<?>[]{String.class}, sentryOptions3.getSpotlightConnectionUrl() != null ? sentryOptions3.getSpotlightConnectionUrl() : Platform.isAndroid() ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                        // Try-with-resources closes the gzip stream first, which writes the gzip
                        // trailer, and then the connection's stream, before the finally block
                        // runs.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                            sentryOptions3.getSerializer().serialize(sentryEnvelope, gZIPOutputStream);
                        } catch (Throwable th6) {
                            ((ILogger) LibraryAccess.field(spotlightIntegration, "logger")).log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", th6);
                        } finally {
                            ((ILogger) LibraryAccess.field(spotlightIntegration, "logger")).log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", connection.getResponseCode());
                            LibraryAccess.call(spotlightIntegration, "closeAndDisconnect", new Class<?>[]{HttpURLConnection.class}, connection);
                        }
                    } catch (Exception e2) {
                        ((ILogger) LibraryAccess.field(spotlightIntegration, "logger")).log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e2);
                    }
                    return;
                // A default placed mid-switch does not change matching: kinds 10, 23, 13, 26 and
                // 12 below still reach their own cases.
                default:
                    PersistingScopeObserver persistenceCache3 = (PersistingScopeObserver) this.target;
                    Contexts contexts = (Contexts) this.payload;
                    LibraryAccess.call(persistenceCache3, "store", new Class<?>[]{Object.class, String.class}, contexts, "contexts.json");
                    return;
                // Handles one discovered endpoint. It acts only while a pending connection pair
                // exists, whose first element is the wanted endpoint id and whose second is the
                // connection listener.
                case 10:
                    ConnectionController connectionController4 = (ConnectionController) this.target;
                    BleEndpoint bleEndpoint2 = (BleEndpoint) this.payload;
                    Checks.checkParameterNotNull(connectionController4, "this$0");
                    Checks.checkParameterNotNull(bleEndpoint2, "$endpoint");
                    Logger2 logger2 = connectionController4.log;
                    logger2.info("onEndpointDiscovered(endpoint=" + bleEndpoint2 + ")");
                    Pair certificateHolder = connectionController4.pendingConnection;
                    if (certificateHolder != null) {
                        Object obj = certificateHolder.getFirst();
                        String str2 = bleEndpoint2.id;
                        // An endpoint with any other id is ignored, and discovery keeps running.
                        if (!Checks.areEqual(obj, str2)) {
                            logger2.info("Endpoint id differs from the selected one, won't connect! Expected id: " + ((String) obj) + ", discovered endpoint id: " + str2);
                            logger2.info("Waiting for more endpoints!");
                            return;
                        }
                        ControllerFactory controllerFactory = connectionController4.connectionState;
                        Connection clientSession2 = connectionController4.transport;
                        // The timeout is scheduled only when the configured method is NETWORK_BLE
                        // and none is pending yet. Once the field is set, later endpoints do not
                        // schedule another.
                        if (controllerFactory.getConfiguredMethod() == DiscoveryConfig.NETWORK_BLE && connectionController4.discoveryTimeoutTask == null) {
                            DeferredConnectionAction deferredConnectionAction = new DeferredConnectionAction(connectionController4, certificateHolder);
                            long timeout;
                            // A 40000 ms timeout applies only when the active method is
                            // NETWORK_BLE, a reconnect was requested and the session type is
                            // NETWORK. Every other case reads the timeout from secure settings.
                            if (controllerFactory.getActiveMethod() == DiscoveryConfig.NETWORK_BLE && connectionController4.reconnectRequested && clientSession2.getConnectionType() == DiscoveryConfig.NETWORK) {
                                timeout = 40000L;
                            } else {
                                String setting = ((AppSettings) controllerFactory.secureSettings).getSetting(SecureSetting.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD_TIMEOUT);
                                Checks.checkExpressionNotNull(setting, "secureSettings.getSettin\u2026RECEDENCE_METHOD_TIMEOUT)");
                                // For example, a setting of "15000" gives 15000 ms, while an
                                // unparsable value such as "abc" gives null and falls back to 8000
                                // ms.
                                Long parsed = TextParsing.toLongOrNull(setting);
                                if (parsed == null) {
                                    timeout = 8000L;
                                } else {
                                    timeout = parsed;
                                }
                            }
                            logger2.info("setDiscoveryTimeout called with timeout value " + timeout + " ms");
                            // Each scheduling uses a new Timer. The DelayedTask is kept in
                            // discoveryTimeoutTask, where kind 11 checks for it.
                            Timer timer = new Timer();
                            DelayedTask delayedTask = new DelayedTask(0, deferredConnectionAction);
                            timer.schedule(delayedTask, timeout);
                            connectionController4.discoveryTimeoutTask = delayedTask;
                        }
                        String wlanMac = bleEndpoint2.wlanMac;
                        String str3 = bleEndpoint2.address;
                        // For a NETWORK session the endpoint is rejected only when neither address
                        // nor wlanMac passes validateStringIsIpAddress. For any other session type
                        // it is rejected when the address does pass. Rejected endpoints leave the
                        // timeout and discovery running.
                        if (clientSession2.getConnectionType() == DiscoveryConfig.NETWORK ? !StringUtils.validateStringIsIpAddress(str3) && !StringUtils.validateStringIsIpAddress(wlanMac) : StringUtils.validateStringIsIpAddress(str3)) {
                            logger2.info("Endpoint cannot be used for desired connection method: " + clientSession2.getConnectionType() + "}");
                            logger2.info("Waiting for more endpoints!");
                            return;
                        }
                        // Once the endpoint is accepted, the timeout is stopped and the discovery
                        // callback is removed from both lists before connecting.
                        connectionController4.stopDiscoveryTimeout();
                        DiscoveryManager discoveryManager2 = (DiscoveryManager) connectionController4.discoverer;
                        discoveryManager2.removeNetworkDiscoveryCallback(connectionController4.discoveryCallback);
                        discoveryManager2.removeBleDiscoveryCallback(connectionController4.discoveryCallback);
                        boolean z = connectionController4.reconnectRequested;
                        ConnectionStateListener connectionCallback = (ConnectionStateListener) certificateHolder.getSecond();
                        logger2.info("doConnect(endpoint=" + bleEndpoint2 + ")");
                        BleEndpoint connectEndpoint;
                        // Only an address that passes the IP check is rewritten. The copy keeps
                        // every other field and takes the URI host as its address.
                        if (StringUtils.validateStringIsIpAddress(str3)) {
                            // register the endpoint with its address stripped of the port
                            String host;
                            if (StringUtils.validateStringIsIpAddress(str3)) {
                                host = new URI(Checks.concat(str3, "//")).getHost();
                            } else {
                                host = str3;
                            }
                            Checks.checkExpressionNotNull(host, "endpoint.address.getIpWithoutPort()");
                            connectEndpoint = new BleEndpoint(bleEndpoint2.id, host, bleEndpoint2.name, bleEndpoint2.pin, bleEndpoint2.hwModel, bleEndpoint2.wlanMac);
                        } else {
                            connectEndpoint = bleEndpoint2;
                        }
                        // The registry receives the rewritten copy. connect2 below still uses the
                        // original address or the forward address.
                        connectionController4.registry.onConnecting(connectEndpoint);
                        String endpointId = connectionController4.endpointIdProvider.getSerialNumber();
                        byte[] authData = connectionController4.authCodec.buildDeviceDataPayload(endpointId, BleHwModel.COMPANION);
                        // A NETWORK session to an endpoint whose own method is not NETWORK
                        // connects through a forward address built from the communicator port
                        // setting and wlanMac. A ValidationException logs an error and returns
                        // without connecting, after the timeout was stopped and onConnecting was
                        // called.
                        if (clientSession2.getConnectionType() == DiscoveryConfig.NETWORK && DeviceUtils.getConnectionMethod(bleEndpoint2) != DiscoveryConfig.NETWORK) {
                            try {
                                str3 = AddressUtils.getForwardAddress(TransportUtils.getCommunicatorPort(connectionController4.settings), wlanMac);
                            } catch (ValidationException e3) {
                                logger2.error(Checks.concat(e3, "Invalid IP address or port value! Cannot connect to the server! Details: "));
                                return;
                            }
                        }
                        // The third argument is true when the active method is NETWORK_BLE or no
                        // reconnect was requested. For example, it is false for a requested
                        // reconnect under any other active method.
                        connectionController4.transport.connect2(str3, bleEndpoint2.pin, controllerFactory.getActiveMethod() == DiscoveryConfig.NETWORK_BLE || !z, authData, connectionCallback);
                        return;
                    }
                    return;
                // Stores the breadcrumb collection under breadcrumbs.json.
                case 23:
                    PersistingScopeObserver persistenceCache4 = (PersistingScopeObserver) this.target;
                    Collection collection = (Collection) this.payload;
                    LibraryAccess.call(persistenceCache4, "store", new Class<?>[]{Object.class, String.class}, collection, "breadcrumbs.json");
                    return;
                // Ends performance collection for the given transaction.
                case 13:
                    ((DefaultTransactionPerformanceCollector) this.target).stop((ITransaction) this.payload);
                    return;
                // Stores the transaction name under transaction.json, or deletes that file when
                // the name is null.
                case 26:
                    PersistingScopeObserver persistenceCache5 = (PersistingScopeObserver) this.target;
                    String str4 = (String) this.payload;
                    if (str4 == null) {
                        LibraryAccess.call(persistenceCache5, "delete", new Class<?>[]{String.class}, "transaction.json");
                        return;
                    } else {
                        LibraryAccess.call(persistenceCache5, "store", new Class<?>[]{Object.class, String.class}, str4, "transaction.json");
                        return;
                    }
                // Starts BLE advertising with the given data. The advertiser is fetched again from
                // the adapter on every run.
                case 12:
                    BleManager bluetoothEndpointService = (BleManager) this.target;
                    AdvertiseData advertiseData = (AdvertiseData) this.payload;
                    Checks.checkParameterNotNull(bluetoothEndpointService, "this$0");
                    Checks.checkParameterNotNull(advertiseData, "$advertiseData");
                    GattServerManager bleServer = bluetoothEndpointService.gattManager;
                    bleServer.advertiser = bleServer.bluetoothManager.getAdapter().getBluetoothLeAdvertiser();
                    // Without an advertiser, only a debug line is logged and the state is left
                    // unchanged.
                    if (bleServer.advertiser == null) {
                        Log.d("g", "startAdvertising - bluetoothLEAdvertiser == null");
                    } else {
                        // Mode 2 is ADVERTISE_MODE_LOW_LATENCY, power level 3 is
                        // ADVERTISE_TX_POWER_HIGH, and timeout 0 means no time limit. Results
                        // arrive asynchronously on advertiseCallback.
                        bleServer.advertiser.startAdvertising(new AdvertiseSettings.Builder().setAdvertiseMode(2).setConnectable(true).setTimeout(0).setTxPowerLevel(3).build(), advertiseData, bleServer.advertiseCallback);
                        PeripheralState advertiseState = (PeripheralState) bleServer.state;
                        // The state is marked as advertising as soon as the start call returns,
                        // before the callback reports the outcome, and is then pushed through
                        // updateState.
                        advertiseState.advertising = true;
                        bleServer.updateState(advertiseState);
                    }
                    // advertisingEnabled is cleared whether or not advertising started.
                    bluetoothEndpointService.advertisingEnabled = false;
                    return;
            }
        } catch (Throwable th8) {
            // Passes the original throwable on unchanged. The throw keyword only tells the
            // compiler that this path ends.
            throw rethrow(th8);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased at run time, so the original throwable, checked or not, is
        // thrown as is.
        throw (T) thrown;
    }
}
