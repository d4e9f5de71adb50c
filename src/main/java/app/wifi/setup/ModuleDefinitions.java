/*
 * One-argument function object whose behaviour is picked by an integer variant fixed at
 * construction. Variant 0 fills a Koin module with a factory definition for
 * WifiConnectionController. Any other variant treats its argument as a ConstrainScope and
 * constrains it to the parent. Both branches return Unit.
 */
package app.wifi.setup;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;

import app.ui.common.DeviceUtils;

import gb.LambdaBase;
import gb.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.koin.core.module.Module;

import kotlin.reflect.KClass;

import org.koin.core.registry.ScopeRegistry;

import common.HashUtils;

public final class ModuleDefinitions extends LambdaBase implements Function1 {
    /**
     * Variant 0; ModuleHolder invokes this one to build its module.
     */
    public static final ModuleDefinitions MODULE = new ModuleDefinitions(0);
    /**
     * Variant 1, which reaches the default branch of invoke.
     */
    public static final ModuleDefinitions CONSTRAINTS = new ModuleDefinitions(1);
    public final int variant;

    public ModuleDefinitions(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Any variant other than 0 falls to the default branch, so a new variant number needs its
        // own case here.
        switch (this.variant) {
            case 0: {
                Module module = (Module) p1;
                WifiViewModelFactory factory = WifiViewModelFactory.INSTANCE;
                // Kind.Factory makes Koin build a new controller on each request rather than
                // reusing one.
                Kind kind = Kind.Factory;
                KClass viewModelClass = Reflection.factory.getOrCreateKotlinClass(WifiConnectionController.class);
                Qualifier rootId = ScopeRegistry.Companion.getRootScopeQualifier();
                // The definition lives in the root scope, has no qualifier of its own, no
                // secondary types, and uses WifiViewModelFactory to create instances.
                HashUtils.registerFactory(new BeanDefinition(rootId, viewModelClass, null, factory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
                return unit;
            }
            default: {
                // The argument must be a ConstrainScope here, or the cast throws
                // ClassCastException.
                ConstrainScope scope = (ConstrainScope) p1;
                ConstrainedLayoutReference parent = scope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent.getTop();
                // Links top and bottom to the parent's top and bottom, and start and end to the
                // parent's start and end, so the element is constrained on all four sides.
                DeviceUtils.linkHorizontal(scope.getTop(), parentTop);
                DeviceUtils.linkHorizontal(scope.getBottom(), parent.getBottom());
                DeviceUtils.linkVertical(scope.getStart(), parent.getStart());
                DeviceUtils.linkVertical(scope.getEnd(), parent.getEnd());
                return unit;
            }
        }
    }
}
