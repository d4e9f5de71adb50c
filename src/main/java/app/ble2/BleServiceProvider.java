package app.ble2;

import com.garnelix.service.bleperipheralmanager.BlePeripheralManagerService;

import app.ble.peripheral2.BlePeripheralServerStub;
import app.ble.peripheral2.BleServerInterface;

import ble.peripheral.client.BleClientInterface;
import ble.peripheral.client.BlePeripheralClientManagerStub;

import settings.AppSettings;

/**
 * One provider class serves several lazies; index picks what invoke builds.
 */
public final class BleServiceProvider extends gb.l_2 implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final BlePeripheralManagerService service;

    public BleServiceProvider(BlePeripheralManagerService service, int index) {
        super(0);
        this.index = index;
        this.service = service;
    }

    /**
     * The lookup the service starts on Dispatchers.IO at its start ({@code BleServiceProvider.get(context, null)},
     * result unused). No class in the tree or the libraries has it under this name; read from its
     * name and the service's comment (a "service provider lookup"), it is taken to be the lookup
     * of the system's Bluetooth service (a guess): it returns the BluetoothManager, or null on a
     * device without one. The second argument is unused.
     */
    public static android.bluetooth.BluetoothManager get(android.content.Context context, Object unused) {
        return app.bluetooth.BluetoothUtils.getBluetoothManager(context);
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 build new stubs each call, while 2 and 3 return shared lazy
                // values from the service.
                return new BlePeripheralClientManagerStub(this.service.context, (AppSettings) this.service.lazyPeripheralManager.getValue());
            case 1:
                return new BlePeripheralServerStub(this.service.context, (AppSettings) this.service.lazyPeripheralManager.getValue());
            case 2:
                return (BleClientInterface) this.service.lazyPeripheralServer.getValue();
            case 3:
                return (BleServerInterface) this.service.lazyAdvertiser.getValue();
            // Any other index builds fresh settings from the service context.
            default:
                return new AppSettings(this.service.context);
        }
    }
}
