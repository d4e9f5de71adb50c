/*
 * One Function1 that does unrelated jobs by index. Index 0 registers a WiFiSetupViewModel factory
 * in a Koin module, index 2 answers any SheetValue, and indices 1, 3 and 4 constrain an element
 * inside its parent. The five shared instances are the only ones created here, and
 * WifiModuleHolder runs MODULE once to build its module. Passing the wrong argument type for an
 * index fails with ClassCastException.
 */
package app.setup;

import androidx.compose.material3.SheetValue;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import org.koin.core.module.Module;

import kotlin.Unit;

public final class LayoutConstraintsLambda extends Lambda implements Function1 {
    /**
     * Index 1 pairs start and end with the parent's, and bottom with the parent's bottom.
     */
    public static final LayoutConstraintsLambda CONSTRAINTS_1 = new LayoutConstraintsLambda(1);
    // Rejects every sheet value change.
    public static final LayoutConstraintsLambda REJECT_VALUE_CHANGE = new LayoutConstraintsLambda(2);
    /**
     * Index 3 pairs all four sides with the parent's.
     */
    public static final LayoutConstraintsLambda CONSTRAINTS_3 = new LayoutConstraintsLambda(3);
    /**
     * Index 4 reaches the default branch of applyConstraints, which makes the same pairs as index
     * 1 in a different order.
     */
    public static final LayoutConstraintsLambda CONSTRAINTS_4 = new LayoutConstraintsLambda(4);
    /**
     * Index 0 expects a Module, not a ConstrainScope.
     */
    public static final LayoutConstraintsLambda MODULE = new LayoutConstraintsLambda(0);
    public final int index;

    public LayoutConstraintsLambda(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The arity 2 matches the scope and parameters arguments that
                // WifiViewModelInitializer.invoke unpacks.
                WifiViewModelInitializer initializer = new WifiViewModelInitializer(2);
                // Factory kind makes Koin build a new WiFiSetupViewModel on every request instead
                // of reusing one.
                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
                KClass primaryType = Reflection.factory.b(WiFiSetupViewModel.class);
                org.koin.core.qualifier.Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                // The definition lives in the root scope with no qualifier (the null) and no
                // secondary types (the empty list), so it is bound only to WiFiSetupViewModel
                // itself.
                org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, null, initializer, kind, kotlin.collections.CollectionsKt.emptyList());
                common.HashUtils.registerFactory(definition, module);
                return unit;
            }
            case 1:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((SheetValue) obj, "it");
                return Boolean.FALSE;
            case 3:
                applyConstraints((ConstrainScope) obj);
                return unit;
            default:
                applyConstraints((ConstrainScope) obj);
                return unit;
        }
    }

    /**
     * The null check runs before the switch. Indices 0 and 2 never reach here, because invoke
     * handles them itself.
     */
    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        switch (this.index) {
            case 1:
                ConstrainedLayoutReference parent = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
                h4.c_2.K1(scope.getStart(), parentStart);
                h4.c_2.K1(scope.getEnd(), parent.getEnd());
                h4.c_2.J1(scope.getBottom(), parent.getBottom());
                return;
            case 3:
                ConstrainedLayoutReference parent2 = scope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent2.getTop();
                h4.c_2.J1(scope.getTop(), parentTop);
                h4.c_2.J1(scope.getBottom(), parent2.getBottom());
                h4.c_2.K1(scope.getStart(), parent2.getStart());
                h4.c_2.K1(scope.getEnd(), parent2.getEnd());
                return;
            default:
                ConstrainedLayoutReference parent3 = scope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = parent3.getBottom();
                h4.c_2.J1(scope.getBottom(), parentBottom);
                h4.c_2.K1(scope.getStart(), parent3.getStart());
                h4.c_2.K1(scope.getEnd(), parent3.getEnd());
                return;
        }
    }
}
