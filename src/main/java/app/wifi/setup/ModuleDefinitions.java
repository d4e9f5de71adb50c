package app.wifi.setup;

import constraints.AnchorReference;
import constraints.ConstraintReference;
import constraints.ConstraintScope;

import core.ids.RootId;

import definitions.Kind;
import definitions.SingleDefinition;

import app.ui.common.DeviceUtils;

import jvminternal.LambdaBase;
import jvminternal.Reflection;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import modules.ModuleBuilder;

import reflect.KClass;

import registry.RootScope;

import support.Helpers;

public final class ModuleDefinitions extends LambdaBase implements Function1 {
    public static final ModuleDefinitions MODULE = new ModuleDefinitions(0);
    public static final ModuleDefinitions CONSTRAINTS = new ModuleDefinitions(1);
    public final int variant;

    public ModuleDefinitions(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Variant 0 registers the controller factory in the given module. Any other variant treats the
     * argument as a constraint scope.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ModuleBuilder module = (ModuleBuilder) p1;
                WifiViewModelFactory factory = WifiViewModelFactory.INSTANCE;
                // Registered under the root scope as a factory definition keyed by the controller
                // class, built by WifiViewModelFactory.
                Kind kind = Kind.Factory;
                KClass viewModelClass = Reflection.factory.getOrCreateKotlinClass(WifiConnectionController.class);
                RootId rootId = RootScope.rootId;
                Helpers.registerFactory(new SingleDefinition(rootId, viewModelClass, factory, kind), module);
                return unit;
            }
            default: {
                // Pins top, bottom, start and end to the matching edges of the parent. Both
                // branches return Unit.
                ConstraintScope scope = (ConstraintScope) p1;
                ConstraintReference parent = scope.parent;
                AnchorReference parentTop = parent.top;
                DeviceUtils.linkHorizontal(scope.top, parentTop);
                DeviceUtils.linkHorizontal(scope.bottom, parent.bottom);
                DeviceUtils.linkVertical(scope.start, parent.start);
                DeviceUtils.linkVertical(scope.end, parent.end);
                return unit;
            }
        }
    }
}
