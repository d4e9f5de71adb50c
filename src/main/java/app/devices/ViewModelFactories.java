/*
 * Two-argument lambda used as a Koin factory: given a scope and a parameters holder, it builds a
 * view model whose dependency is fetched from the scope. Variant 0 builds DeviceViewModel from a
 * ServiceHolder; any other variant builds BluetoothStateViewModel from a BluetoothSource.
 * DeviceModuleConfig registers the two shared instances below.
 */
package app.devices;

import app.bluetooth2.BluetoothStateViewModel;

import app.device.BluetoothSource;

import kotlin.jvm.functions.Function2;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;

/**
 * Koin factories for the view models of this module.
 */
public final class ViewModelFactories extends Lambda implements Function2 {
    /**
     * Variant 0, registered for DeviceViewModel.
     */
    public static final ViewModelFactories deviceViewModelFactory = new ViewModelFactories(0);
    /**
     * Variant 1 falls to the default branch, so any non-zero variant gives the same result.
     */
    public static final ViewModelFactories secondaryViewModelFactory = new ViewModelFactories(1);

    public final int variant;

    public ViewModelFactories(int variant) {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object it) {
        switch (variant) {
            case 0: {
                org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
                org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) it;
                Intrinsics.j(scope2, "$this$viewModel");
                Intrinsics.j(it2, "it");
                // The ServiceHolder is fetched from the scope by class with no qualifier and no
                // parameters; the parameters holder is checked but not otherwise used.
                return new DeviceViewModel((app.service.ServiceHolder) scope2.get(Reflection.a.b(app.service.ServiceHolder.class), null, null));
            }
            default: {
                org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
                org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) it;
                Intrinsics.j(scope2, "$this$viewModel");
                Intrinsics.j(it2, "it");
                return new BluetoothStateViewModel((BluetoothSource) scope2.get(Reflection.a.b(BluetoothSource.class), null, null));
            }
        }
    }
}
