/*
 * Serves the BLE peripheral manager's Binder interface. The constructor builds a serial-number
 * registry, a server controller and an advertiser from one ControllerFactory, and publishes the
 * registry and that factory through static fields of EndpointManager. Each incoming call goes from
 * onTransact to dispatchTransaction, which reads the arguments in a fixed order and wraps any
 * callback binder as a local object or a proxy. It then hands the work to a task tied to the
 * main-looper handler. Calls that return data take their value from p0_2.I with that handler,
 * while the others post a task and reply at once.
 */
package app.ble.peripheral2;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.p0_2;

import app.ble2.BleResultCode;
import app.ble2.SettingsSource;
import app.endpoint2.EndpointManager;
import app.ipc.connection.ObservableMap;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.SerialNumberDataSource;
import app.ipc.connection.SerialNumberProvider;
import app.ipc.connection.TransportUtils;

import app.ble.peripheral.Communicator;

import core.Manager;

import settings.AppSettings;

import tasks.RemoveRequestListenerTask;

import app.config.ControllerFactory;

import v4.Logger2;

import dispatch.ChannelTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class BlePeripheralServerStub extends Binder implements BlePeripheralServerManager {

    public final Logger2 logger = p0_2.b(BlePeripheralServerStub.class.getSimpleName(), null);
    /**
     * Every task that dispatchTransaction builds is either posted to this handler or passed with
     * it to p0_2.I.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Manager serviceContext;
    public final AppSettings settings;
    public final Manager serverFactory;
    /**
     * The same registry is stored in EndpointManager.serialNumberHelper and given to both the
     * server controller and the advertiser.
     */
    public final SerialNumberProvider peripheralRegistry;
    /**
     * Must be built before the advertiser, because createAdvertiser takes it as an argument.
     */
    public AdvertisingController server;
    /**
     * Starts from an empty HashSet and is handed to the advertiser when it is created.
     */
    public final ObservableSet listenerSet;
    /**
     * Starts from an empty HashMap and is handed to the advertiser together with listenerSet.
     */
    public final ObservableMap requestListenerMap;
    public Communicator advertiser;

    public BlePeripheralServerStub(@NonNull Context context,
                                   @NonNull AppSettings settings) {
        gb.k_2.j(context, "context");
        gb.k_2.j(settings, "settings");
        // Registers this object under the descriptor, so a caller in the same process gets it back
        // from queryLocalInterface instead of a proxy. The same string is checked by
        // enforceInterface in every case and returned for INTERFACE_TRANSACTION.
        attachInterface(this, "com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
        this.settings = settings;
        serviceContext = new Manager(context);
        peripheralRegistry = new SerialNumberProvider();
        // The data source is attached before the registry is published or passed on, so nothing
        // that receives it sees a registry without one.
        peripheralRegistry.serialNumberDataSource = new SerialNumberDataSource(context);
        EndpointManager.serialNumberHelper = peripheralRegistry;
        serverFactory = new Manager(context, serviceContext);
        // One provider feeds the configuration to both the server controller and the advertiser.
        // It is given a TransportMethodChangeHandler built around this stub.
        ControllerFactory transportProvider = new ControllerFactory(settings, serviceContext,
                new TransportMethodChangeHandler(this));
        server = serverFactory.createServerController(transportProvider.getConfiguration(),
                this.settings, peripheralRegistry);
        listenerSet = new ObservableSet(new HashSet<>());
        requestListenerMap = new ObservableMap(new HashMap<>());
        // Takes the server, settings, both listener collections and the registry, so every one of
        // those fields has to be assigned above this call.
        advertiser = serverFactory.createAdvertiser(
                transportProvider.getConfiguration(),
                transportProvider.getDiscoveryConfig(),
                server,
                this.settings,
                listenerSet,
                requestListenerMap,
                peripheralRegistry);
        // Published only after the server and advertiser exist.
        EndpointManager.secureSettingsProvider = transportProvider;
    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own Binder, so the object and its binder are the same instance.
        return this;
    }

    @Override
    public final boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    // Unmarshals the AIDL calls of the peripheral server interface and runs them on the main thread.
    public final boolean dispatchTransaction(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        // The else branch answers the descriptor query. Every other code is matched below and, if
        // it is unknown, handed to Binder.
        if (code != INTERFACE_TRANSACTION) {
            IBinder binder;
            switch (code) {
                case 1:
                    // Each case checks the interface token before reading anything; a call written
                    // for another descriptor fails here.
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    logger.debug("startAdvertising()");
                    // The integer picks what the supplier produces: 0 gives this BleResultCode, 1
                    // gives the endpoint list in case 7, and 2 gives the PIN string in case 6.
                    BleResultCode resCode = (BleResultCode) p0_2.I(mainHandler, new AdvertisingStateSupplier(this, 0));
                    reply.writeNoException();
                    // A nullable parcelable is written as a flag and then the body: 1 followed by
                    // the object (flag 1 is PARCELABLE_WRITE_RETURN_VALUE), or a lone 0 for null.
                    // The client must read the flag first.
                    if (resCode != null) {
                        reply.writeInt(1);
                        resCode.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    logger.debug("stopAdvertising()");
                    // Posted without waiting, so the reply reports no outcome of stopping.
                    mainHandler.post(new StopAdvertisingTask(this, 0));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    // Callback binders are resolved the same way in cases 3, 4, 5, 8, 11, 12 and
                    // 13. A local object with the right interface is cast directly; anything else
                    // is wrapped in a new proxy that holds the remote binder.
                    binder = data.readStrongBinder();
                    ServerListener listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerListener");
                        if (iInterface != null && iInterface instanceof ServerListener) {
                            listener = (ServerListener) iInterface;
                        } else {
                            ServerListenerProxy listenerProxy = new ServerListenerProxy();
                            listenerProxy.remote = binder;
                            listener = listenerProxy;
                        }
                    }
                    gb.k_2.j(listener, "listener");
                    logger.debug("registerListener(listener=" + listener + ")");
                    // Mode 0 of this task registers the listener; case 4 passes the same kind of
                    // listener with mode 1 to unregister it.
                    mainHandler.post(new ServerListenerRegistrationTask(listener, this, 0));
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    binder = data.readStrongBinder();
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerListener");
                        if (iInterface != null && iInterface instanceof ServerListener) {
                            listener = (ServerListener) iInterface;
                        } else {
                            ServerListenerProxy listenerProxy = new ServerListenerProxy();
                            listenerProxy.remote = binder;
                            listener = listenerProxy;
                        }
                    }
                    gb.k_2.j(listener, "listener");
                    logger.debug("unregisterListener(listener=" + listener + ")");
                    mainHandler.post(new ServerListenerRegistrationTask(listener, this, 1));
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    SettingsSource channel;
                    // The arguments come in this order: a presence int, the SettingsSource body
                    // only if that int is nonzero, then the listener binder. Client code must
                    // write them in the same order.
                    if (data.readInt() != 0) {
                        channel = (SettingsSource) SettingsSource.CREATOR.createFromParcel(data);
                    } else {
                        channel = null;
                    }
                    binder = data.readStrongBinder();
                    BaseInterface baseInterface;
                    if (binder == null) {
                        baseInterface = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerRequestListener");
                        if (iInterface != null && iInterface instanceof BaseInterface) {
                            baseInterface = (BaseInterface) iInterface;
                        } else {
                            BaseProxy baseProxy = new BaseProxy();
                            baseProxy.remote = binder;
                            baseInterface = baseProxy;
                        }
                    }
                    gb.k_2.j(channel, "channel");
                    gb.k_2.j(baseInterface, "listener");
                    logger.debug("setRequestListener(channel=" + channel + ", listener=" + baseInterface + ")");
                    // ChannelTask mode 9 carries a listener and a channel; case 9 uses mode 8 with
                    // a channel and a payload instead.
                    mainHandler.post(new ChannelTask(baseInterface, this, (Object) channel, 9));
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    logger.debug("getPin()");
                    // Mode 2 of the supplier gives the PIN. writeString also accepts null.
                    String pin = (String) p0_2.I(mainHandler, new AdvertisingStateSupplier(this, 2));
                    reply.writeNoException();
                    reply.writeString(pin);
                    return true;
                case 7:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    // The count in the log is read straight from the advertiser, while the list
                    // sent back comes from supplier mode 1.
                    logger.debug("getConnectedEndpoints() - count: " + advertiser.getConnectedEndpoints().size());
                    List list = (List) p0_2.I(mainHandler, new AdvertisingStateSupplier(this, 1));
                    reply.writeNoException();
                    // Writes the element count and then each element. A null list is written as
                    // -1.
                    reply.writeTypedList(list);
                    return true;
                case 8:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    // The order is request id (int), status (byte), payload (byte array), then the
                    // callback binder.
                    int requestId = data.readInt();
                    byte statusCode = data.readByte();
                    byte[] payload = data.createByteArray();
                    IBinder responseBinder = data.readStrongBinder();
                    SendResponseCallback callback;
                    if (responseBinder == null) {
                        callback = null;
                    } else {
                        IInterface iInterface = responseBinder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleSendResponseServerCallback");
                        if (iInterface != null && iInterface instanceof SendResponseCallback) {
                            callback = (SendResponseCallback) iInterface;
                        } else {
                            SendResponseProxy responseProxy = new SendResponseProxy();
                            callback = responseProxy;
                            responseProxy.remote = responseBinder;
                        }
                    }
                    gb.k_2.j(payload, "payload");
                    gb.k_2.j(callback, "callback");
                    logger.debug("sendResponse(requestId=" + requestId + ", statusCode=" + statusCode + ", callback=" + callback);
                    // The reply carries no result; the task gets the callback together with
                    // requestId, statusCode and payload.
                    mainHandler.post(new SendPayloadTask(callback, this, requestId, statusCode, payload));
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    if (data.readInt() != 0) {
                        channel = (SettingsSource) SettingsSource.CREATOR.createFromParcel(data);
                    } else {
                        channel = null;
                    }
                    // createByteArray returns null when the sender wrote a null array.
                    byte[] channelPayload = data.createByteArray();
                    gb.k_2.j(channel, "channel");
                    gb.k_2.j(channelPayload, "payload");
                    logger.debug("channel=" + channel);
                    mainHandler.post(new ChannelTask(this, (Object) channel, (Object) channelPayload, 8));
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    logger.debug("disconnectAll()");
                    // With auto reconnect on, no task is posted, but the reply is still a plain
                    // success, so the caller cannot tell a cancelled disconnect from a performed
                    // one.
                    if (TransportUtils.isAutoReconnectEnabled(settings)) {
                        logger.debug("Auto reconnect is enabled. DisconnectAll canceled");
                    } else {
                        // Mode 1 of the stop task handles disconnect-all; mode 0 in case 2 stops
                        // advertising.
                        mainHandler.post(new StopAdvertisingTask(this, 1));
                    }
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    SettingsSource removeChannel;
                    if (data.readInt() != 0) {
                        removeChannel = (SettingsSource) SettingsSource.CREATOR.createFromParcel(data);
                    } else {
                        removeChannel = null;
                    }

                    IBinder removeBinder = data.readStrongBinder();
                    BaseInterface removeListener;
                    if (removeBinder == null) {
                        removeListener = null;
                    } else {
                        IInterface iInterface = removeBinder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerRequestListener");
                        if (iInterface != null && iInterface instanceof BaseInterface) {
                            removeListener = (BaseInterface) iInterface;
                        } else {
                            BaseProxy removeProxy = new BaseProxy();
                            removeListener = removeProxy;
                            removeProxy.remote = removeBinder;
                        }
                    }

                    gb.k_2.j(removeChannel, "channel");
                    gb.k_2.j(removeListener, "listener");
                    logger.debug("removeRequestListener(channel=" + removeChannel + ", listener=" + removeListener + ")");
                    // Unlike setRequestListener, removal waits for a Boolean result, taken from
                    // task mode 16. It is written back as 1 for true and 0 for false.
                    boolean success = (Boolean) p0_2.I(mainHandler, new RemoveRequestListenerTask(removeListener, this, removeChannel, 16));
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;
                case 12:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    IBinder reasonBinder = data.readStrongBinder();
                    ServerListenerWithReason reasonListener;
                    if (reasonBinder == null) {
                        reasonListener = null;
                    } else {
                        IInterface iInterface = reasonBinder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerListenerWithReason");
                        if (iInterface != null && iInterface instanceof ServerListenerWithReason) {
                            reasonListener = (ServerListenerWithReason) iInterface;
                        } else {
                            ServerListenerWithReasonProxy reasonProxy = new ServerListenerWithReasonProxy();
                            reasonListener = reasonProxy;
                            reasonProxy.remote = reasonBinder;
                        }
                    }

                    gb.k_2.j(reasonListener, "listener");
                    logger.debug("registerListenerWithReason(listener=" + reasonListener + ")");
                    // For the listener that carries a reason, mode 1 registers and mode 0 (case
                    // 13) unregisters, the reverse of the numbering in cases 3 and 4.
                    mainHandler.post(new ServerListenerTask(reasonListener, this, 1));
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
                    IBinder unregisterBinder = data.readStrongBinder();
                    ServerListenerWithReason unregisterListener;
                    if (unregisterBinder == null) {
                        unregisterListener = null;
                    } else {
                        IInterface iInterface = unregisterBinder.queryLocalInterface("com.garnelix.service.bleperipheralmanager.server.IBleServerListenerWithReason");
                        if (iInterface != null && iInterface instanceof ServerListenerWithReason) {
                            unregisterListener = (ServerListenerWithReason) iInterface;
                        } else {
                            ServerListenerWithReasonProxy unregisterProxy = new ServerListenerWithReasonProxy();
                            unregisterListener = unregisterProxy;
                            unregisterProxy.remote = unregisterBinder;
                        }
                    }

                    gb.k_2.j(unregisterListener, "listener");
                    logger.debug("unregisterListenerWithReason(listener=" + unregisterListener + ")");
                    mainHandler.post(new ServerListenerTask(unregisterListener, this, 0));
                    reply.writeNoException();
                    return true;
                default:
                    // Codes outside 1 to 13 fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            // The descriptor query is answered without enforceInterface and without reading any
            // arguments.
            reply.writeString("com.garnelix.service.bleperipheralmanager.server.IBlePeripheralServerManager");
            return true;
        }
    }

    public static final int DEFAULT_FLAGS = 0;
}
