/*
 * Holds all ten Koin definition bodies in one Function2 class, chosen by index. Koin calls invoke
 * with the resolving Scope and a parameters object, which must be non-null even though no branch
 * reads it. Index 0 builds the SecureAppStateStore singleton from the application, and 1 builds
 * DeviceRepositoryImpl from a resolved SecureStore and ContentProvider. Indexes 2 and 6 build
 * instances with no dependencies, 3 to 5 wrap system services resolved from the scope, and 7 to 9
 * fetch those services from the Android context. For example, a lookup of BluetoothSource runs
 * index 3, which resolves BluetoothAdapter through index 7.
 */
package app.bluetooth.di;

import android.app.Application;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;

import app.device.BluetoothAdapterHolder;
import app.device.ContentProvider;
import app.device.DeviceRepositoryImpl;
import app.device.EmptyContentProvider;
import app.device.EventQueueHolder;
import app.device.KeyguardManagerHolder;
import app.device.LocationManagerHolder;
import app.device.SecureAppStateStore;
import app.device.SecureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class ServiceFactories extends Lambda implements Function2 {

    public static final ServiceFactories storeFactory = new ServiceFactories(0);

    public static final ServiceFactories repositoryFactory = new ServiceFactories(1);

    public static final ServiceFactories dataFactory = new ServiceFactories(2);

    public static final ServiceFactories bluetoothFactory = new ServiceFactories(3);

    public static final ServiceFactories locationFactory = new ServiceFactories(4);

    public static final ServiceFactories keyguardFactory = new ServiceFactories(5);

    public static final ServiceFactories sensorFactory = new ServiceFactories(6);

    public static final ServiceFactories bluetoothAdapterProvider = new ServiceFactories(7);

    public static final ServiceFactories locationManagerProvider = new ServiceFactories(8);

    public static final ServiceFactories keyguardManagerProvider = new ServiceFactories(9);

    public final int index;

    public ServiceFactories(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object receiver, Object p) {
        // The default branch covers index 9 and any index outside 0 to 9.
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(p, "it");

                // The store is built from the Application that was registered with Koin at start.
                Application application = ModuleExtKt.androidApplication(scope);

                return new SecureAppStateStore(application);
            }
            case 1: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                // SecureStore resolves to the one singleton from index 0, while ContentProvider
                // runs index 6 and yields a new EmptyContentProvider on every call.
                Object obj = scope.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null);

                Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ContentProvider.class), null, null);
                return new DeviceRepositoryImpl((SecureStore) obj, (ContentProvider) obj2);
            }
            case 2: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                return new EventQueueHolder();
            }
            case 3: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                // The adapter is resolved through index 7, so building each BluetoothAdapterHolder
                // triggers a fresh adapter lookup.
                Object obj = scope.get(Reflection.getOrCreateKotlinClass(BluetoothAdapter.class), null, null);
                return new BluetoothAdapterHolder((BluetoothAdapter) obj);
            }
            case 4: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                // Resolved through index 8, which throws rather than returning a null
                // LocationManager.
                Object obj = scope.get(Reflection.getOrCreateKotlinClass(LocationManager.class), null, null);
                return new LocationManagerHolder((LocationManager) obj);
            }
            case 5: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                Object obj = scope.get(Reflection.getOrCreateKotlinClass(KeyguardManager.class), null, null);
                return new KeyguardManagerHolder((KeyguardManager) obj);
            }
            case 6: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                return new EmptyContentProvider();
            }
            case 7: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                // A null BluetoothManager service throws NullPointerException on getAdapter. If
                // getAdapter itself returns null, as on a device without Bluetooth, the check
                // below throws instead.
                BluetoothAdapter adapter = ModuleExtKt.androidContext(scope).getSystemService(BluetoothManager.class).getAdapter();

                Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
                return adapter;
            }
            case 8: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                Object obj = ModuleExtKt.androidContext(scope).getSystemService(LocationManager.class);
                // A null service throws here, so LocationManagerHolder is never given a null
                // manager.
                Intrinsics.checkNotNullExpressionValue(obj, "getSystemService(...)");
                return (LocationManager) obj;
            }
            default: {
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(p, "it");

                Object obj = ModuleExtKt.androidContext(scope).getSystemService(KeyguardManager.class);
                // Same check for KeyguardManager: a null service throws, so KeyguardManagerHolder
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(obj, "getSystemService(...)");
                return (KeyguardManager) obj;
            }
        }
    }
}
