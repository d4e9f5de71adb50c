/*
 * Module lambda that, when invoked on a Koin module, registers two factory bean definitions:
 * DeviceViewModel built by deviceViewModelFactory and BluetoothStateViewModel built by
 * secondaryViewModelFactory. ModuleHolder invokes the shared MODULE_DEFINITION instance once to
 * fill its module, so the definitions exist only after that call.
 */
package app.devices;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;
import gb.ReflectionFactory;

import app.bluetooth2.BluetoothStateViewModel;

import kotlin.jvm.functions.Function1;

import ta.Unit;

/**
 * Registers the view model factories of this module as factory definitions.
 */
public final class DeviceModuleConfig extends Lambda implements Function1 {
    /**
     * Single shared instance; the arity 1 matches the one module argument that invoke takes.
     */
    public static final DeviceModuleConfig MODULE_DEFINITION = new DeviceModuleConfig(1);

    @Override
    public final Object invoke(Object module) {
        org.koin.core.module.Module module2 = (org.koin.core.module.Module) module;
        Intrinsics.j(module2, "$this$module");
        ViewModelFactories deviceViewModelFactory = ViewModelFactories.deviceViewModelFactory;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        ReflectionFactory factory = Reflection.a;
        kotlin.reflect.KClass deviceVmClass = factory.b(DeviceViewModel.class);
        // Both definitions use the root scope qualifier, no own qualifier, an empty list of
        // secondary types and the Factory kind, so Koin builds a new view model on every lookup.
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        common.HashUtils.registerFactory(new org.koin.core.definition.BeanDefinition(qualifier, deviceVmClass, null, deviceViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module2);
        ViewModelFactories secondaryViewModelFactory = ViewModelFactories.secondaryViewModelFactory;
        kotlin.reflect.KClass secondaryClass = factory.b(BluetoothStateViewModel.class);
        common.HashUtils.registerFactory(new org.koin.core.definition.BeanDefinition(qualifier, secondaryClass, null, secondaryViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), module2);
        return Unit.a;
    }

    public DeviceModuleConfig(int arity) {
        super(arity);
    }
}
