/*
 * Fills a Koin module with the app's device-facing definitions, all in the root scope: nine
 * factories that build a new instance on every lookup, and one singleton for SecureStore. Each
 * definition pairs a KClass key with a ServiceFactories lambda. Dependencies are resolved only
 * when an instance is requested, so DeviceRepository can be registered before the SecureStore it
 * needs. AppModuleHolder runs this once, on a module that is not created at start.
 */
package app.bluetooth.di;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;

import app.device.BluetoothSource;
import app.device.ContentProvider;
import app.device.DeviceRepository;
import app.device.KeyguardSource;
import app.device.LocationSource;
import app.device.QueueSource;
import app.device.SecureStore;

import common.HashUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleRegistrar extends Lambda implements Function1 {

    public static final ModuleRegistrar instance = new ModuleRegistrar(1);

    @Override
    public final Object invoke(Object p0) {
        // The module arrives as the lambda's receiver; a null module throws here.
        Module module = (Module) p0;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // 1. DeviceRepository (Factory)
        ServiceFactories repositoryFactory = ServiceFactories.repositoryFactory;
        // This same Factory kind serves all nine definitions that come before the singleton.
        Kind kind = Kind.Factory;
        // The KClass is the key that scope.get in ServiceFactories resolves against.
        KClass kClass = Reflection.getOrCreateKotlinClass(DeviceRepository.class);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The null argument is the definition's own qualifier, so a lookup by type alone finds it;
        // the empty list means the definition has no secondary types.
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass, null, repositoryFactory, kind, CollectionsKt.emptyList()), module);

        // 2. QueueSource (Factory)
        ServiceFactories dataFactory = ServiceFactories.dataFactory;
        KClass kClass2 = Reflection.getOrCreateKotlinClass(QueueSource.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass2, null, dataFactory, kind, CollectionsKt.emptyList()), module);

        // 3. BluetoothSource (Factory)
        ServiceFactories bluetoothFactory = ServiceFactories.bluetoothFactory;
        KClass kClass3 = Reflection.getOrCreateKotlinClass(BluetoothSource.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass3, null, bluetoothFactory, kind, CollectionsKt.emptyList()), module);

        // 4. LocationSource (Factory)
        ServiceFactories locationFactory = ServiceFactories.locationFactory;
        KClass kClass4 = Reflection.getOrCreateKotlinClass(LocationSource.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass4, null, locationFactory, kind, CollectionsKt.emptyList()), module);

        // 5. KeyguardSource (Factory)
        ServiceFactories keyguardFactory = ServiceFactories.keyguardFactory;
        KClass kClass5 = Reflection.getOrCreateKotlinClass(KeyguardSource.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass5, null, keyguardFactory, kind, CollectionsKt.emptyList()), module);

        // 6. ContentProvider (Factory)
        ServiceFactories sensorFactory = ServiceFactories.sensorFactory;
        KClass kClass6 = Reflection.getOrCreateKotlinClass(ContentProvider.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass6, null, sensorFactory, kind, CollectionsKt.emptyList()), module);

        // 7. BluetoothAdapter (Factory)
        ServiceFactories bluetoothAdapterProvider = ServiceFactories.bluetoothAdapterProvider;
        KClass kClass7 = Reflection.getOrCreateKotlinClass(BluetoothAdapter.class);
        // Because this is a factory, every lookup asks the system BluetoothManager for the adapter
        // again.
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass7, null, bluetoothAdapterProvider, kind, CollectionsKt.emptyList()), module);

        // 8. LocationManager (Factory)
        ServiceFactories locationManagerProvider = ServiceFactories.locationManagerProvider;
        KClass kClass8 = Reflection.getOrCreateKotlinClass(LocationManager.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass8, null, locationManagerProvider, kind, CollectionsKt.emptyList()), module);

        // 9. KeyguardManager (Factory)
        ServiceFactories keyguardManagerProvider = ServiceFactories.keyguardManagerProvider;
        KClass kClass9 = Reflection.getOrCreateKotlinClass(KeyguardManager.class);
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, kClass9, null, keyguardManagerProvider, kind, CollectionsKt.emptyList()), module);

        // 10. SecureStore (Singleton)
        ServiceFactories storeFactory = ServiceFactories.storeFactory;
        // Only SecureStore is a singleton, so every DeviceRepository the factory builds shares one
        // store.
        Kind kind2 = Kind.Singleton;
        KClass kClass10 = Reflection.getOrCreateKotlinClass(SecureStore.class);

        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, kClass10, null, storeFactory, kind2, CollectionsKt.emptyList());
        // SingleInstanceFactory builds the store on the first request and returns that same
        // instance afterwards.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        // Indexing the primary type makes the factory findable by the SecureStore class.
        module.indexPrimaryType(instanceFactory);
        // Singletons of an eagerly created module are queued for creation at start
        if (module.get_createdAtStart()) {
            // For appModule this branch is skipped, since AppModuleHolder constructs the module
            // with false.
            module.getEagerInstances().add(instanceFactory);
        }

        return Unit.INSTANCE;
    }

    /**
     * Arity 1, because the lambda takes the module as its only argument.
     */
    public ModuleRegistrar(int i) {
        super(i);
    }
}
