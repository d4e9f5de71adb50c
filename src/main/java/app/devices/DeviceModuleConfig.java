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
     * One shared instance is used as the module body when the module is built.
     */
    public static final DeviceModuleConfig MODULE_DEFINITION = new DeviceModuleConfig(1);

    @Override
    public final Object invoke(Object module) {
        ze.Module module2 = (ze.Module) module;
        Intrinsics.j(module2, "$this$module");
        ViewModelFactories deviceViewModelFactory = ViewModelFactories.deviceViewModelFactory;
        // Factory kind gives a new instance on each request, not a singleton.
        ve.Kind kind = ve.Kind.Factory;
        ReflectionFactory factory = Reflection.a;
        nb.KClass deviceVmClass = factory.b(DeviceViewModel.class);
        // Both definitions share the same qualifier, so each is told apart only by its class.
        bf.a_2 qualifier = cf.a_2.c;
        // Registers the definition on the module; a second definition for the same class and
        // qualifier would clash.
        a.HashUtils.v(new ve.BeanDefinition(qualifier, deviceVmClass, deviceViewModelFactory, kind), module2);
        ViewModelFactories secondaryViewModelFactory = ViewModelFactories.secondaryViewModelFactory;
        nb.KClass secondaryClass = factory.b(BluetoothStateViewModel.class);
        a.HashUtils.v(new ve.BeanDefinition(qualifier, secondaryClass, secondaryViewModelFactory, kind), module2);
        return Unit.a;
    }

    public DeviceModuleConfig(int arity) {
        super(arity);
    }
}
