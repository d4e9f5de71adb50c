/*
 * Connects a BLE server to endpoint-level callbacks. The constructor builds one BlePayloadSender
 * and hands it to a new BleServer made from the system Bluetooth manager and adapter. It then
 * subscribes two EndpointEventHandler instances to the server's connectedEvents and
 * connectionEvents streams. Handler type 0 records a newly connected device and forwards its data
 * to onData. Handler type 1 handles disconnects through onDisconnect and the same sender. Both
 * callbacks start as shared no-op handlers, so events that arrive before a caller replaces them
 * are only logged.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import app.base.AnimationComposables;

import nearby.bluetooth.BluetoothLog;
import nearby.bluetooth.BluetoothStateReceiver;
import nearby.bluetooth.BluetoothUtils;

import app.ui.common.DeviceUtils;

import coroutine.DispatcherHolder;
import coroutine.JobHandle;

import dispatch.BackgroundDispatcher;

import disposables.Subscription;
import disposables.SubscriptionGroup;

import handlers.ErrorHandlers;

import java.util.LinkedList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.runtime.TaggedFactory;

import scheduler.SchedulerProvider;

import scope.ServiceScope;

import app.ble.server.AdvertiseState;
import app.ble.server.BleServer;

import v4.Logger2;

public final class BluetoothEndpointService {

    public final Context context;

    public final Logger2 logger;

    public final Handler handler;

    /**
     * The same sender instance is given to the server and used by the disconnect handler to clear
     * per-device send state, so both act on one set of maps.
     */
    public final BlePayloadSender connectionManager;

    public final BleServer server;

    public BluetoothStateReceiver stateReceiver;

    public boolean running;

    public Function2 onData;

    public Function1 onDisconnect;

    /**
     * Addresses are added on connect and removed on disconnect; being a list, it keeps a duplicate
     * if one address connects twice without a disconnect, and remove drops only the first match.
     */
    public final LinkedList connectedDevices;

    public ServiceScope scope;

    /**
     * Starts as STOPPED when the service is constructed.
     */
    public ConnectionState state;

    public BluetoothEndpointService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Logger2 log = p0_2.b(BluetoothEndpointService.class.getSimpleName(), null);
        this.logger = log;
        SubscriptionGroup subscriptions = new SubscriptionGroup(0);
        this.handler = new Handler(Looper.getMainLooper());
        BlePayloadSender blePayloadSender = new BlePayloadSender(context);
        this.connectionManager = blePayloadSender;
        this.state = ConnectionState.STOPPED;
        Logger2 bluetoothLog = BluetoothLog.LOGGER;
        BluetoothManager b2 = BluetoothUtils.getBluetoothManager(context);
        BluetoothAdapter adapter = b2.getAdapter();
        BleServer bleServer = new BleServer(context, adapter, b2, blePayloadSender);

        // Both server event streams are buffered onto the scheduler from SchedulerProvider before
        // the handlers subscribe with the default error handler.
        DeviceUtils buffer = bleServer.connectedEvents.buffer(SchedulerProvider.getScheduler());
        TaggedFactory scheduler = ErrorHandlers.DEFAULT;

        Subscription[] subscriptionArr = new Subscription[2];
        subscriptionArr[0] = buffer.subscribeInternal(new EndpointEventHandler(this, 0), scheduler);
        subscriptionArr[1] = bleServer.connectionEvents.buffer(SchedulerProvider.getScheduler()).subscribeInternal(new EndpointEventHandler(this, 1), scheduler);

        subscriptions.addAll(subscriptionArr);
        this.server = bleServer;

        BackgroundDispatcher dispatcher = DispatcherHolder.background;
        JobHandle job = AnimationComposables.newJob();
        dispatcher.getClass();

        // The coroutine scope is built from the background dispatcher combined with a newly
        // created job.
        ServiceScope b3 = AnimationComposables.newScope(DeviceUtils.plusContext(dispatcher, job));
        this.scope = b3;
        // The no-op defaults keep both callbacks non-null, so event handlers can invoke them
        // without checks.
        this.onData = NoOpByteArrayHandler.INSTANCE;
        this.onDisconnect = NoOpStringHandler.INSTANCE;
        this.connectedDevices = new LinkedList();
    }

    /**
     * The local flag wins when set; otherwise the result follows the server's advertising state,
     * so this can return true while running is false.
     */
    public final boolean isRunning() {
        if (this.running) {
            return true;
        }
        return ((AdvertiseState) this.server.advertiseState).active;
    }
}
