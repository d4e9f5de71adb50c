package app.settings;

import ta.Unit;

import ve.BeanDefinition;
import ve.Kind;

import xe.DefinitionHolder;

import ze.Module;

import bf.Qualifier;

import cf.Qualifiers;

import gb.Intrinsics;
import gb.LambdaBase;
import gb.Reflection;

import kotlin.jvm.functions.Function1;

import nb.KClass;

import q2.ConstraintScope;

import h4.DeviceUtils;

import q2.ConstraintAnchor;

import q2.ConstraintReference;

/**
 * One class serves three roles chosen by kind, so the shared instances below differ only in which
 * branch of invoke runs.
 */
public final class SetupLambda extends LambdaBase implements Function1 {
    /**
     * Kind 2 falls through to the default branches, which pin the element to the parent bottom and
     * both sides only.
     */
    public static final SetupLambda defaultConstraint = new SetupLambda(2);
    public static final SetupLambda moduleInit = new SetupLambda(0);
    public static final SetupLambda startConstraint = new SetupLambda(1);
    // 0 registers the view model factory, 1 and 2 are constrainAs blocks
    public final int kind;

    public SetupLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    public final void applyConstraints(ConstraintScope constraintScope) {
        // Kind 1 pins all four edges to the parent; every other kind leaves the top free so the
        // element sits at the bottom.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                ConstraintReference references = constraintScope.references;
                ConstraintAnchor parentTop = references.top;
                DeviceUtils.linkTopOrBottom(constraintScope.top, parentTop);
                DeviceUtils.linkTopOrBottom(constraintScope.bottom, references.bottom);
                DeviceUtils.linkStartOrEnd(constraintScope.start, references.start);
                DeviceUtils.linkStartOrEnd(constraintScope.end, references.end);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                ConstraintReference references = constraintScope.references;
                ConstraintAnchor parentBottom = references.bottom;
                DeviceUtils.linkTopOrBottom(constraintScope.bottom, parentBottom);
                DeviceUtils.linkStartOrEnd(constraintScope.start, references.start);
                DeviceUtils.linkStartOrEnd(constraintScope.end, references.end);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.instance;
        switch (kind) {
            case 0: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The arity of 2 matches the two arguments the factory receives, the resolving
                // scope and the parameters.
                ProfilesViewModelFactory definition = new ProfilesViewModelFactory(2);
                // Factory kind gives every request a fresh view model instead of a shared single
                // instance.
                Kind factoryKind = Kind.Factory;
                KClass primaryType = Reflection.factory.kotlinClass(ProfilesViewModel.class);
                Qualifier scopeQualifier = Qualifiers.rootScopeQualifier;
                BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, primaryType, definition, factoryKind);
                // The definition is indexed under ProfilesViewModel, so a lookup by that class
                // reaches this factory.
                module.indexPrimaryType(new DefinitionHolder(beanDefinition));
                return unit;
            }
            case 1:
                applyConstraints((ConstraintScope) arg);
                return unit;
            default:
                applyConstraints((ConstraintScope) arg);
                return unit;
        }
    }
}
