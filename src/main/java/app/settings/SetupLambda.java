/*
 * Holds three shared one-argument lambdas, told apart by kind. moduleInit, run once by AppModule's
 * static initializer, registers a factory definition, so each ProfilesViewModel request builds a
 * fresh instance through ProfilesViewModelFactory. startConstraint and defaultConstraint are
 * ConstraintLayout constrainAs blocks. The first ties all four edges of an element to the parent;
 * the second ties only bottom, start and end, pinning it to the bottom edge.
 */
package app.settings;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import gb.Intrinsics;
import gb.LambdaBase;
import gb.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

import androidx.constraintlayout.compose.ConstrainScope;

import h4.DeviceUtils;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class SetupLambda extends LambdaBase implements Function1 {
    public static final SetupLambda defaultConstraint = new SetupLambda(2);
    public static final SetupLambda moduleInit = new SetupLambda(0);
    public static final SetupLambda startConstraint = new SetupLambda(1);
    // 0 registers the view model factory, 1 and 2 are constrainAs blocks
    public final int kind;

    public SetupLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Any kind other than 1, including 0 when called directly, takes the bottom-pinned branch.
     * invoke only routes kinds 1 and 2 here.
     */
    public final void applyConstraints(ConstrainScope constraintScope) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                ConstrainedLayoutReference references = constraintScope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentTop = references.getTop();
                // Linking both top and bottom to the parent centres the element vertically by
                // default.
                DeviceUtils.linkTopOrBottom(constraintScope.getTop(), parentTop);
                DeviceUtils.linkTopOrBottom(constraintScope.getBottom(), references.getBottom());
                // Start and end both go to the parent, centring it horizontally.
                DeviceUtils.linkStartOrEnd(constraintScope.getStart(), references.getStart());
                DeviceUtils.linkStartOrEnd(constraintScope.getEnd(), references.getEnd());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                ConstrainedLayoutReference references = constraintScope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = references.getBottom();
                // With no top link, the element sits against the parent's bottom edge.
                DeviceUtils.linkTopOrBottom(constraintScope.getBottom(), parentBottom);
                DeviceUtils.linkStartOrEnd(constraintScope.getStart(), references.getStart());
                DeviceUtils.linkStartOrEnd(constraintScope.getEnd(), references.getEnd());
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Arity 2 matches Koin's scope-and-parameters definition signature.
                ProfilesViewModelFactory definition = new ProfilesViewModelFactory(2);
                // The factory kind makes Koin call the definition on every request instead of
                // caching one instance.
                Kind factoryKind = Kind.Factory;
                KClass primaryType = Reflection.factory.kotlinClass(ProfilesViewModel.class);
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Root scope, primary type ProfilesViewModel, no qualifier and no secondary types.
                BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, primaryType, null, definition, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                // Indexes the definition in the module under its primary type.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                return unit;
            }
            case 1:
                applyConstraints((ConstrainScope) arg);
                return unit;
            default:
                applyConstraints((ConstrainScope) arg);
                return unit;
        }
    }
}
