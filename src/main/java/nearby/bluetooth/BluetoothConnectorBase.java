/*
 * Keeps a current state value for Bluetooth connector subclasses, alongside the Android context,
 * adapter and manager they use, and publishes each state change on valueSubject. setValue stores
 * the value before emitting it, so a subscriber that reads state during onNext already sees the
 * new value.
 */
package nearby.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import io.reactivex.subjects.PublishSubject;

public abstract class BluetoothConnectorBase {
    public Object state;
    public final PublishSubject valueSubject;
    public final Context context;
    public final BluetoothAdapter bluetoothAdapter;
    public final BluetoothManager bluetoothManager;

    public BluetoothConnectorBase(Context context, BluetoothAdapter bluetoothAdapter, BluetoothManager bluetoothManager, Object state) {
        this.state = state;
        this.valueSubject = PublishSubject.create();
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothManager = bluetoothManager;
    }

    public final void setValue(Object obj) {
        this.state = obj;
        valueSubject.onNext(obj);
    }
}
