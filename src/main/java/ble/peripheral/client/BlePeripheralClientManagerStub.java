package ble.peripheral.client;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.p0_2;

import io.sentry.h3_2;

import java.util.HashMap;
import java.util.HashSet;

import analytics.AnalyticsManager;

import app.connection2.DiscoveryManager;
import app.connection2.CommunicationManager;
import app.connection.PairingLambda;
import app.endpoint2.EndpointManager;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.SerialNumberProvider;
import app.ipc.connection.SerialNumberDataSource;
import app.ble2.SettingsSource;
import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;
import checks.ParamChecks;
import dispatch.MultiArgTask;
import app.config.ControllerFactory;
import settings.AppSettings;
import app.compat.DispatchTask;
import tasks.IndexedTask;
import v4.Logger2;

public final class BlePeripheralClientManagerStub extends Binder implements BleClientInterface {
    public static final int DEFAULT_FLAGS = 0;
    public final AppSettings settings;
    public final AnalyticsManager analyticsManager;
    public final CommunicationManager communicationWrapper;
    public h3_2 discoveryWrapper;
    public DiscoveryManager discoveryController;
    public final ControllerFactory controllerFactory;
    public final ControllerFactory secureSettingsProvider;
    public final ObservableSet listenersWithReason;
    public final SerialNumberProvider serialNumberHelper;
    public final HashMap listenersByChannel;
    public final Logger2 logger;
    public final Handler mainHandler;

    /**
     * Construction order matters here: the serial number provider is published before anything
     * else, the second ControllerFactory must exist before the discovery controller because it
     * supplies that controller's configuration, and the CommunicationManager is built last because
     * it takes nearly every other collaborator.
     */
    public BlePeripheralClientManagerStub(Context context, AppSettings settings) {
        ParamChecks.checkNotNull(context, "context");
        ParamChecks.checkNotNull(settings, "settings");
        // Registers this object under the descriptor so that a caller in the same process gets
        // this instance back from queryLocalInterface rather than a proxy, and so that
        // enforceInterface checks in handleTransaction have a token to match.
        this.attachInterface(this, "com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
        this.settings = settings;
        this.logger = p0_2.b(BlePeripheralClientManagerStub.class.getSimpleName(), null);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The same provider instance goes into the static EndpointManager.serialNumberHelper and
        // into this object's field, so both read serial numbers through one SerialNumberDataSource
        // bound to this context.
        SerialNumberProvider serialNumberProvider = new SerialNumberProvider();
        serialNumberProvider.serialNumberDataSource = new SerialNumberDataSource(context);
        EndpointManager.serialNumberHelper = serialNumberProvider;
        this.serialNumberHelper = serialNumberProvider;
        this.analyticsManager = new AnalyticsManager(context);
        // This factory is filled field by field rather than through a constructor; its logger is
        // the one used later to log creation of the communication wrapper.
        ControllerFactory factory = new ControllerFactory();
        factory.context = context;
        factory.analytics = this.analyticsManager;
        factory.settings = settings;
        factory.logger = p0_2.b(ControllerFactory.class.getSimpleName(), null);
        this.controllerFactory = factory;
        // A second ControllerFactory built through its constructor, with a PairingLambda that
        // holds a reference back to this stub; it serves as the secure settings provider and
        // supplies both the configuration and the DiscoveryConfig used below.
        this.secureSettingsProvider = new ControllerFactory(settings, this.analyticsManager, new PairingLambda(11, this));
        // The discovery controller comes from the first factory but uses the second factory's
        // configuration, so the order of the two assignments above must be kept.
        this.discoveryController = this.controllerFactory.createDiscoveryController(this.secureSettingsProvider.getConfiguration(), settings);
        // The h3_2 is built around the controller just created and is stored in a non-final field,
        // as is discoveryController itself.
        this.discoveryWrapper = new h3_2(this.discoveryController);

        // Empty set of listeners that is handed to the CommunicationManager below, so this stub
        // and the manager share one instance.
        this.listenersWithReason = new ObservableSet(new HashSet());
        // One listener set per channel
        HashMap initialMap = new HashMap();
        // Every SettingsSource value gets its own distinct empty ObservableSet; with three enum
        // values, for example, the map ends with three keys and three separate sets, never one
        // shared set.
        SettingsSource[] sourceArray = SettingsSource.values();
        int length = sourceArray.length;
        int i2 = 0;
        while (i2 < length) {
            SettingsSource source = sourceArray[i2];
            // The index moves forward after the element has already been read, so each value is
            // visited exactly once.
            ++i2;
            initialMap.put(source, new ObservableSet(new HashSet()));
        }

        this.listenersByChannel = initialMap;
        // Local copies of the fields feed the null checks and the CommunicationManager constructor
        // below.
        ControllerFactory cf = this.controllerFactory;
        DiscoveryConfig config = this.secureSettingsProvider.getDiscoveryConfig();
        DiscoveryManager discoveryController = this.discoveryController;
        AppSettings settings2 = this.settings;
        ControllerFactory ssProvider = this.secureSettingsProvider;
        ObservableSet listeners = this.listenersWithReason;
        ControllerFactory factory2 = this.controllerFactory;
        AnalyticsManager analyticsManager = this.analyticsManager;
        SerialNumberProvider serialNumberHelper = this.serialNumberHelper;

        // Dereferences the factory so that a null value fails here with a NullPointerException
        // before any argument is used.
        cf.getClass();
        // Each collaborator is checked under its parameter name, so a failure message names the
        // argument that was missing.
        ParamChecks.checkNotNull(discoveryController, "discoveryController");
        ParamChecks.checkNotNull(settings2, "settings");
        ParamChecks.checkNotNull(ssProvider, "secureSettingsProvider");
        ParamChecks.checkNotNull(listeners, "listenersWithReason");
        ParamChecks.checkNotNull(factory2, "controllerFactory");
        ParamChecks.checkNotNull(analyticsManager, "analyticsManager");
        ParamChecks.checkNotNull(serialNumberHelper, "serialNumberHelper");

        // The manager receives the same listener set and channel map instances this stub holds,
        // not copies.
        CommunicationManager clientWrapper = new CommunicationManager(config,
                discoveryController, settings2, ssProvider, listeners, this.listenersByChannel, factory2, analyticsManager, serialNumberHelper);
        ((Logger2) cf.logger).log("Creating client communication wrapper!");
        this.communicationWrapper = clientWrapper;
        // Publishing the secure settings provider statically is the last step; a later
        // construction of another stub would replace both static EndpointManager references with
        // its own instances.
        EndpointManager.secureSettingsProvider = this.secureSettingsProvider;
    }

    /**
     * Gets its result from p0_2.I, called with the main handler and an EndpointSupplier tagged 0,
     * and casts it to BleEndpoint; transaction 5 writes this value into the reply.
     */
    public final BleEndpoint getClient() {
        return (BleEndpoint) p0_2.I(this.mainHandler, new EndpointSupplier(this, 0));
    }

    /**
     * Checks and logs on the calling thread, then posts a MultiArgTask tagged 5 and returns at
     * once, so the connection itself proceeds later on the main thread. A null callback arriving
     * from transaction 3 is rejected here.
     */
    public final void requestConnection2(String endpointId, LifecycleCallback connectionCallback) {
        ParamChecks.checkNotNull(endpointId, "endpointId");
        ParamChecks.checkNotNull(connectionCallback, "connectionCallback");
        String message = "requestConnection(endpointId=" + endpointId + ", connectionCallback=" + connectionCallback;
        logger.log(message);
        this.mainHandler.post(new MultiArgTask(this, connectionCallback, endpointId, 5));
    }

    /**
     * Posts an IndexedTask tagged 17 to the main handler and returns without waiting for discovery
     * to stop.
     */
    public final void stopDiscovery2() {
        logger.log("stopDiscovery()");
        this.mainHandler.post(new IndexedTask(17, this));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Each code follows one pattern: check the interface token, read the arguments in exactly the
     * order the caller wrote them, turn callback binders into a local object or a proxy, post the
     * work to the main handler, then write a no-exception reply. The reply never reports how the
     * posted work turns out.
     */
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION skips the switch and is answered with the descriptor at the end of
        // the method.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            // Transactions arrive on binder pool threads; posting to this main-looper handler runs
            // all request work one task at a time on the main thread.
            Handler mainHandler = this.mainHandler;
            Logger2 logger = this.logger;
            BleEndpoint endpoint;
            String endpointId;
            SettingsSource channel;
            switch (code) {
                case 1: {
                    // enforceInterface throws if the descriptor token the caller wrote does not
                    // match, so a mismatched caller gets an exception before any argument is read.
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    Object discoveryCallback = null;
                    // A null binder leaves discoveryCallback null, and checkNotNull below then
                    // rejects the call.
                    IBinder binder1 = data.readStrongBinder();
                    if (binder1 != null) {
                        // A binder from this process that implements DiscoveryCallback is used
                        // directly; any other binder is wrapped in a DiscoveryCallbackProxy that
                        // holds the raw binder.
                        IInterface ibinder1 = binder1.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleDiscoveryCallback");
                        if (ibinder1 != null && ibinder1 instanceof DiscoveryCallback) {
                            discoveryCallback = (DiscoveryCallback) ibinder1;
                        } else {
                            DiscoveryCallbackProxy discoveryProxy = new DiscoveryCallbackProxy();
                            discoveryCallback = discoveryProxy;
                            discoveryProxy.binder = binder1;
                        }
                    }
                    ParamChecks.checkNotNull(discoveryCallback, "discoveryCallback");
                    logger.log(ParamChecks.concat(discoveryCallback, "startDiscovery(discoveryCallback="));
                    // Starting discovery is posted as a DispatchTask tagged 9 with the callback
                    // and this stub.
                    mainHandler.post(new DispatchTask(discoveryCallback, 9, this));
                    reply.writeNoException();
                    return true;
                }
                case 2:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    // Delegates to stopDiscovery2, which only logs and posts.
                    this.stopDiscovery2();
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    // readString can give null; requestConnection2 rejects a null id as well as a
                    // null callback.
                    endpointId = data.readString();
                    LifecycleCallback connCallback = null;
                    IBinder binder3 = data.readStrongBinder();
                    if (binder3 != null) {
                        IInterface ibinder2 = binder3.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleConnnectionLifecycleCallback");
                        if (ibinder2 != null && ibinder2 instanceof LifecycleCallback) {
                            connCallback = (LifecycleCallback) ibinder2;
                        } else {
                            LifecycleCallbackProxy connProxy = new LifecycleCallbackProxy();
                            connCallback = connProxy;
                            connProxy.binder = binder3;
                        }
                    }
                    this.requestConnection2(endpointId, connCallback);
                    reply.writeNoException();
                    return true;
                }
                case 4:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    endpointId = data.readString();
                    logger.log(ParamChecks.concat(endpointId, "disconnect(endpointId="));
                    // Disconnect is posted as a DispatchTask tagged 7 holding this stub and the
                    // endpoint id.
                    mainHandler.post(new DispatchTask(this, 7, endpointId));
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    // A nullable Parcelable is written as a presence int, 1 followed by the object
                    // or 0 alone; the caller must read it back the same way.
                    endpoint = this.getClient();
                    reply.writeNoException();
                    if (endpoint != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value.
                        endpoint.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 6: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    ConnectionListener connectionListener = null;
                    IBinder binder4 = data.readStrongBinder();
                    if (binder4 != null) {
                        IInterface ibinder2 = binder4.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
                        if (ibinder2 != null && ibinder2 instanceof ConnectionListener) {
                            connectionListener = (ConnectionListener) ibinder2;
                        } else {
                            ConnectionListenerProxy listenerProxy = new ConnectionListenerProxy();
                            connectionListener = listenerProxy;
                            listenerProxy.binder = binder4;
                        }
                    }
                    ParamChecks.checkNotNull(connectionListener, "listener");
                    logger.log(ParamChecks.concat(connectionListener, "registerConnectionListener(listener="));
                    // Registration and unregistration post the same ListenerUpdateTask type, which
                    // tells them apart by its last argument: 0 here and 1 in transaction 7.
                    mainHandler.post(new ListenerUpdateTask(connectionListener, this, 0));
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    ConnectionListener connectionListener = null;
                    IBinder binder5 = data.readStrongBinder();
                    if (binder5 != null) {
                        IInterface ibinder5 = binder5.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientConnectionListener");
                        if (ibinder5 != null && ibinder5 instanceof ConnectionListener) {
                            connectionListener = (ConnectionListener) ibinder5;
                        } else {
                            ConnectionListenerProxy listenerProxy = new ConnectionListenerProxy();
                            connectionListener = listenerProxy;
                            listenerProxy.binder = binder5;
                        }
                    }
                    ParamChecks.checkNotNull(connectionListener, "listener");
                    logger.log(ParamChecks.concat(connectionListener, "unregisterListener(listener="));
                    mainHandler.post(new ListenerUpdateTask(connectionListener, this, 1));
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    endpointId = data.readString();
                    // The channel uses the same presence-int convention as replies: 0 gives null,
                    // which sendRequest2 then rejects.
                    channel = data.readInt() != 0 ? SettingsSource.CREATOR.createFromParcel(data) : null;
                    // createByteArray allocates a new array from the parcel, or returns null when
                    // the length written was negative; a null payload is rejected in sendRequest2.
                    byte[] requestData = data.createByteArray();
                    ResponseCallback responseCallback = null;
                    IBinder binder6 = data.readStrongBinder();
                    if (binder6 != null) {
                        IInterface ibinder6 = binder6.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientResponseCallback");
                        if (ibinder6 != null && ibinder6 instanceof ResponseCallback) {
                            responseCallback = (ResponseCallback) ibinder6;
                        } else {
                            ResponseCallbackProxy responseProxy = new ResponseCallbackProxy();
                            responseCallback = responseProxy;
                            responseProxy.binder = binder6;
                        }
                    }
                    // All validation for this transaction happens in sendRequest2, so any null
                    // argument read here surfaces as that method's check failure.
                    this.sendRequest2(endpointId, channel, requestData, responseCallback);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    if (data.readInt() != 0) {
                        channel = SettingsSource.CREATOR.createFromParcel(data);
                    } else {
                        channel = null;
                    }
                    Object broadcastListener = null;
                    IBinder binder7 = data.readStrongBinder();
                    if (binder7 != null) {
                        IInterface ibinder7 = binder7.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientBroadcastListener");
                        if (ibinder7 != null && ibinder7 instanceof ClientBroadcastListener) {
                            broadcastListener = (ClientBroadcastListener) ibinder7;
                        } else {
                            ClientBroadcastListenerProxy broadcastProxy = new ClientBroadcastListenerProxy();
                            broadcastListener = broadcastProxy;
                            // This proxy type keeps its binder in a field named remote, not binder
                            // as the other proxies do.
                            broadcastProxy.remote = binder7;
                        }
                    }
                    // Both channel and listener must be present, so a caller that wrote 0 for the
                    // channel is rejected before anything is posted.
                    ParamChecks.checkNotNull(channel, "channel");
                    ParamChecks.checkNotNull(broadcastListener, "listener");
                    logger.log("registerForBroadcasts(channel=" + channel + ", listener=" + broadcastListener);
                    // Registration posts a MultiArgTask tagged 4 that carries the listener, this
                    // stub and the channel.
                    mainHandler.post(new MultiArgTask(broadcastListener, this, channel, 4));
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    if (data.readInt() != 0) {
                        channel = SettingsSource.CREATOR.createFromParcel(data);
                    } else {
                        channel = null;
                    }
                    Object broadcastListener = null;
                    IBinder binder8 = data.readStrongBinder();
                    if (binder8 != null) {
                        IInterface ibinder8 = binder8.queryLocalInterface("com.garnelix.service.bleperipheralmanager.client.IBleClientBroadcastListener");
                        if (ibinder8 != null && ibinder8 instanceof ClientBroadcastListener) {
                            broadcastListener = (ClientBroadcastListener) ibinder8;
                        } else {
                            ClientBroadcastListenerProxy broadcastProxy = new ClientBroadcastListenerProxy();
                            broadcastListener = broadcastProxy;
                            broadcastProxy.remote = binder8;
                        }
                    }
                    ParamChecks.checkNotNull(channel, "channel");
                    ParamChecks.checkNotNull(broadcastListener, "listener");
                    logger.log("unregisterForBroadcasts(channel=" + channel + ", listener=" + broadcastListener);
                    // The channel is checked and logged, but the posted DispatchTask, tagged 8,
                    // receives only the listener and this stub.
                    mainHandler.post(new DispatchTask(broadcastListener, 8, this));
                    reply.writeNoException();
                    return true;
                }
                case 11:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
                    // Same reply shape as transaction 5, but the value comes from an
                    // EndpointSupplier tagged 1 rather than through getClient.
                    endpoint = (BleEndpoint) p0_2.I(mainHandler, new EndpointSupplier(this, 1));
                    reply.writeNoException();
                    if (endpoint != null) {
                        reply.writeInt(1);
                        endpoint.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which answers the standard
                    // system codes and returns false for anything else.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        // Interface descriptor query
        reply.writeString("com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager");
        return true;
    }

    /**
     * Checks all four arguments on the binder thread, logs without the payload bytes, then posts a
     * MultiTask tagged 0 that holds the callback, this stub, the id, the channel and the payload
     * array itself.
     */
    public final void sendRequest2(String endpointId, SettingsSource channel, byte[] payload, ResponseCallback callback) {
        ParamChecks.checkNotNull(endpointId, "endpointId");
        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(payload, "payload");
        ParamChecks.checkNotNull(callback, "callback");
        String message = "sendRequest(endpointId=" + endpointId + ", channel=" + channel + ", callback=" + callback;
        this.logger.log(message);
        this.mainHandler.post(new MultiTask(callback, this, endpointId, channel, payload, 0));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
