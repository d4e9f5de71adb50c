/*
 * Follows one BluetoothDevice through a connection handshake driven by events from a GattServer
 * that other connections share. The constructor subscribes to six of the server's event streams. A
 * GattEventHandler filters each stream so that only events whose gatt belongs to this device pass,
 * the events move to the Android main thread, and two more handlers receive them: one for values,
 * one for errors. Those handlers issue the next GATT request and report progress to the
 * ConnectionListener, using the pin, deviceData and session held here. dispose and close end all
 * six subscriptions, and disconnect tears down the session's gatt.
 */
package app.ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import androidx.lifecycle.p0_2;

import ble.gatt.GattSessionState;

import config.ConnectionParams;

import gb.Intrinsics;

import server.GattServer;

import transport.BleClient;

import v4.Logger2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class GattClient implements Disposable {

    /**
     * Declared as BleClient, but the constructor only accepts a GattServer, and the event handlers
     * cast it back to GattServer to send requests.
     */
    public final BleClient client;
    public final BluetoothDevice device;
    public final ConnectionListener listener;
    public final Logger2 logger;
    public final ConnectionParams connectionParams;
    public final CompositeDisposable disposables;
    /**
     * Sent as the authentication payload once services are fetched; with the empty default, zero
     * bytes are sent.
     */
    public String pin;
    /**
     * Written to the device after the AES key has been sent; empty by default.
     */
    public byte[] deviceData;
    /**
     * Null until the services-fetched handler stores it; later handlers and disconnect read the
     * gatt from it.
     */
    public GattSessionState session;

    public GattClient(GattServer client, BluetoothDevice bluetoothDevice2, ConnectionListener connectionListener) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        this.device = bluetoothDevice2;
        this.listener = connectionListener;
        this.logger = p0_2.b(GattClient.class.getSimpleName(), null);
        this.connectionParams = new ConnectionParams();
        this.disposables = new CompositeDisposable();
        this.pin = "";
        this.deviceData = new byte[0];

        // Handler type codes for each stream, as filter, value and error: connection state 0/9/10,
        // services 11/12/13, auth 14/15/16, RSA key 17/1/2, AES key 3/4/5, connecting 6/7/8.
        GattEventHandler connectionFilter = new GattEventHandler(this, 0);
        sa.b_2 connectionResults = client.connectionResults;
        // observeOn comes after filter, so the address check runs on the thread that emits the
        // event, and only the value and error handlers run on the main thread.
        io.reactivex.Observable connectionStream = connectionResults.filter(connectionFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 connectionObserver = new ma.a_2(new GattEventHandler(this, 9), new GattEventHandler(this, 10));
        connectionStream.subscribe(connectionObserver);
        // Keeping the observer in disposables is what lets dispose cancel this subscription later.
        this.disposables.add(connectionObserver);

        GattEventHandler servicesFilter = new GattEventHandler(this, 11);
        sa.b_2 servicesFetched = client.servicesFetched;
        io.reactivex.Observable servicesStream = servicesFetched.filter(servicesFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 servicesObserver = new ma.a_2(new GattEventHandler(this, 12), new GattEventHandler(this, 13));
        servicesStream.subscribe(servicesObserver);
        this.disposables.add(servicesObserver);

        GattEventHandler authFilter = new GattEventHandler(this, 14);
        sa.b_2 authResults = client.authResults;
        io.reactivex.Observable authStream = authResults.filter(authFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 authObserver = new ma.a_2(new GattEventHandler(this, 15), new GattEventHandler(this, 16));
        authStream.subscribe(authObserver);
        this.disposables.add(authObserver);

        GattEventHandler rsaKeyFilter = new GattEventHandler(this, 17);
        sa.b_2 rsaKeyReceived = client.rsaKeyReceived;
        io.reactivex.Observable rsaKeyStream = rsaKeyReceived.filter(rsaKeyFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 rsaKeyObserver = new ma.a_2(new GattEventHandler(this, 1), new GattEventHandler(this, 2));
        rsaKeyStream.subscribe(rsaKeyObserver);
        this.disposables.add(rsaKeyObserver);

        GattEventHandler aesKeyFilter = new GattEventHandler(this, 3);
        sa.b_2 aesKeySent = client.aesKeySent;
        io.reactivex.Observable aesKeyStream = aesKeySent.filter(aesKeyFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 aesKeyObserver = new ma.a_2(new GattEventHandler(this, 4), new GattEventHandler(this, 5));
        aesKeyStream.subscribe(aesKeyObserver);
        this.disposables.add(aesKeyObserver);

        GattEventHandler connectingFilter = new GattEventHandler(this, 6);
        sa.b_2 connectingEstablished = client.connectingEstablished;
        io.reactivex.Observable connectingStream = connectingEstablished.filter(connectingFilter).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ma.a_2 connectingObserver = new ma.a_2(new GattEventHandler(this, 7), new GattEventHandler(this, 8));
        connectingStream.subscribe(connectingObserver);
        this.disposables.add(connectingObserver);
    }

    /**
     * Every error handler of the six subscriptions ends here.
     */
    public final void logError(Throwable th) {
        this.logger.error(th);
    }

    @Override
    public final void dispose() {
        this.disposables.dispose();
    }

    public final void disconnect() {
        this.logger.debug("disconnect()");
        // Before services are fetched there is no session, so only the listener is told. The
        // listener receives onDisconnected3 in every case.
        GattSessionState session = this.session;
        if (session != null) {
            BluetoothGatt bluetoothGatt = session.gatt;
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
        }
        String address = this.device.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "device.address");
        this.listener.onDisconnected3(address);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.isDisposed();
    }

    /** Releases the connection's subscriptions to the shared client's streams (dispose). */
    public final void close() {
        dispose();
    }
}
