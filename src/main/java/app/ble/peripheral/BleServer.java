/*
 * Runs the peripheral-side GATT server on a BleManager that this class owns. start refuses while
 * the manager is STARTING or STARTED. Otherwise it runs a Bluetooth self check, registers an
 * adapter-state receiver, opens the GATT server, queues and adds the profile's services, and
 * reports the mapped result through the passed function. stop releases each resource that is
 * present, replaces the manager's coroutine scope and sets STOPPED, so a later start begins
 * afresh. getEvents subscribes to the GATT message subject, sendPayload2 runs a send task on the
 * manager's scope, and disconnectAll reports each pending-disconnect address to the event handler.
 */
package app.ble.peripheral;

import android.bluetooth.BluetoothGattServer;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.LoggerFactory;

import app.ble.BleManager;
import app.ble.ConnectionState;
import app.ble.SendPayloadTask;
import app.ble.server.GattServerManager;
import app.ble.server.PeripheralState;
import app.ble2.BleResultCode;
import nearby.bluetooth.BluetoothError;
import app.bluetooth.BluetoothUtils;
import nearby.bluetooth.BluetoothStateReceiver;
import app.callbacks.CallbackAdapter;
import app.connection.LambdaDispatcher;
import app.consumers.Consumers;
import app.context.ContextUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow.EventChannelFactory;
import app.functions.IndexedPredicate;
import app.lambdas.StateCallback;
import kotlin.jvm.internal.Ref;
import app.lists.ListUtils;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.server.PeripheralServer;
import peripheral.ServerEventHandler;
import io.reactivex.subjects.PublishSubject;
import app.base.EnumEntriesKt;
import app.support.CommonHelpers;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

import v4.Logger2;

public final class BleServer implements PeripheralServer {

    public final BleManager manager;
    public final MutableSharedFlow channel;
    public final Logger2 log;
    /**
     * Holds the same list object as the manager's pendingDisconnects, so clearing it here also
     * clears the manager's list.
     */
    public final LinkedList pendingDisconnects;
    private Disposable eventsSubscription;

    public BleServer(Context context) {
        this.log = LoggerFactory.create(BleServer.class.getSimpleName(), null);

        this.manager = new BleManager(context);
        this.pendingDisconnects = this.manager.pendingDisconnects;
        // The channel is created once, and every getEvents call returns this same instance.
        this.channel = EventChannelFactory.create(0, 10, null, 5);
    }

    @Override
    public MutableSharedFlow getEvents() {
        // Every call replaces the previous subscription to the message stream while returning
        // the same channel.
        LambdaDispatcher dispatcher = new LambdaDispatcher(22, this);
        BleManager manager = this.manager;
        PublishSubject messages = manager.gattManager.messages;
        IndexedPredicate predicate = new IndexedPredicate(25);
        if (this.eventsSubscription != null) {
            this.eventsSubscription.dispose();
        }
        // Messages pass the predicate filter and are delivered on the Android main thread; errors
        // go to the shared error consumer.
        this.eventsSubscription = new ObservableFilter(messages, predicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(manager, 2, dispatcher), Consumers.ON_ERROR);

        return this.channel;
    }

    @Override
    public void setEventHandler(ServerEventHandler handler) {
        this.manager.eventHandler = handler;
    }

    @Override
    public void start(Function1 function) {
        BleManager manager = this.manager;
        // A start that arrives while the state is STARTING or STARTED changes nothing and reports
        // ERR_CANCELLED.
        boolean alreadyStarted = ListUtils.listOf(new ConnectionState[]{ConnectionState.STARTED, ConnectionState.STARTING}).contains(manager.state);
        Logger2 managerLog = manager.log;
        BluetoothError error;
        if (alreadyStarted) {
            String message = "Server " + (manager.state == ConnectionState.STARTING ? "start in progress" : "is already started");
            managerLog.trace();
            error = BluetoothError.ERR_CANCELLED;
        } else {
            managerLog.debug();
            // The state stays STARTING through the self check, and becomes STARTED on success or
            // goes back to STOPPED on failure.
            manager.state = ConnectionState.STARTING;
            Context context = manager.context;
            BluetoothError availability = BluetoothUtils.selfCheck(context);
            error = BluetoothError.OK;
            if (availability == BluetoothError.OK) {
                StateCallback callback = new StateCallback(21, manager);
                IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
                BluetoothStateReceiver receiver = new BluetoothStateReceiver(callback, false);
                // The receiver is kept on the manager so that stop can unregister it.
                context.registerReceiver(receiver, filter);
                manager.stateReceiver = receiver;
                managerLog.debug();
                GattServerManager gattManager = manager.gattManager;
                // The callback is stored on the GATT manager before the server is opened with it.
                GattServerCallback gattCallback = gattManager.gattCallback = new GattServerCallback(gattManager);
                gattManager.gattServer = gattManager.bluetoothManager.openGattServer(gattManager.context, gattCallback);
                // Old connections are cleared before the profile's services are queued and added,
                // so a restart begins with no connections.
                gattManager.clearConnections();
                gattManager.pendingServices.addAll((ArrayList) ((PeripheralState) gattManager.state).profile.services);
                gattManager.addServices();
                manager.state = ConnectionState.STARTED;
            } else {
                managerLog.debug();
                manager.state = ConnectionState.STOPPED;
                error = availability;
            }
        }
        ((ServerEventHandler) function).invoke(EnumEntriesKt.toResultCode(error));
    }

    /**
     * stop checks no state, and each resource is released only when it is present, so calling it
     * twice does no harm.
     */
    @Override
    public void stop() {
        BleManager manager = this.manager;
        Logger2 managerLog = manager.log;
        managerLog.debug();
        BluetoothStateReceiver receiver = manager.stateReceiver;
        if (receiver != null) {
            // The receiver field is cleared here, so a second stop does not unregister the same
            // receiver again.
            manager.context.unregisterReceiver(receiver);
            manager.stateReceiver = null;
        }
        managerLog.debug();
        GattServerManager gattManager = manager.gattManager;
        BluetoothGattServer gattServer = gattManager.gattServer;
        if (gattServer != null) {
            gattServer.close();
            gattManager.gattServer = null;
        }
        BluetoothLeAdvertiser advertiser = gattManager.advertiser;
        if (advertiser != null) {
            advertiser.stopAdvertising(gattManager.advertiseCallback);
        }
        gattManager.advertiser = null;
        PeripheralState state = (PeripheralState) gattManager.state;
        state.advertising = false;
        gattManager.updateState(state);
        // Cancelling the scope ends the coroutines still running in it.
        CommonHelpers.cancel(manager.scope, null);
        // Replace the cancelled scope with a fresh one for the next start
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A supervisor job keeps one failed child coroutine from cancelling the others in the new
        // scope.
        CompletableJob job = CommonHelpers.supervisorJob();
        manager.scope = CommonHelpers.coroutineScope(ContextUtils.combine(dispatcher, job));
        manager.state = ConnectionState.STOPPED;
    }

    @Override
    public BleResultCode sendPayload2(String address, byte[] payload) {
        BleManager manager = this.manager;
        manager.log.info("sendPayload() address = " + address);
        Ref.ObjectRef result = new Ref.ObjectRef();
        // OK is the default, so it is returned when the task leaves the result untouched.
        result.element = BluetoothError.OK;
        CommonHelpers.launch(manager.scope, null, CoroutineStart.UNDISPATCHED.ordinal(), new SendPayloadTask(result, manager, address, payload, null), 1);

        // The task is started undispatched and never suspends, so it has set its outcome into the
        // result by the time launch returns.
        return EnumEntriesKt.toResultCode((BluetoothError) result.element);
    }

    @Override
    public void setRequestHandler(LambdaDispatcher lambdaDispatcher) {
        this.manager.requestHandler = lambdaDispatcher;
    }

    @Override
    public void disconnectAll() {
        this.log.info("disconnectAll initiated");

        // Connections are cleared before the pending addresses are reported to the event handler.
        this.manager.gattManager.clearConnections();

        LinkedList pendingDisconnect = this.pendingDisconnects;

        for (String deviceAddress : (LinkedList<String>) pendingDisconnect) {
            this.manager.eventHandler.invoke(deviceAddress);
        }

        // The list is emptied after all addresses are reported, so each address is reported once
        // per call.
        this.pendingDisconnects.clear();

        this.log.info("disconnectAll complete");
    }
}
