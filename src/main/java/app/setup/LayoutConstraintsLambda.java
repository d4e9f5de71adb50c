package app.setup;

import g0.s3_2;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;

import kotlin.jvm.functions.Function1;

import nb.KClass;

import q2.g_2;
import q2.h_2;
import q2.j_2;
import q2.k_2;

import ta.Unit;

/**
 * One class serves several lambdas; index picks the behaviour, and every instance takes exactly
 * one argument.
 */
public final class LayoutConstraintsLambda extends Lambda implements Function1 {
    public static final LayoutConstraintsLambda CONSTRAINTS_1 = new LayoutConstraintsLambda(1);
    // Rejects every sheet value change.
    public static final LayoutConstraintsLambda REJECT_VALUE_CHANGE = new LayoutConstraintsLambda(2);
    public static final LayoutConstraintsLambda CONSTRAINTS_3 = new LayoutConstraintsLambda(3);
    public static final LayoutConstraintsLambda CONSTRAINTS_4 = new LayoutConstraintsLambda(4);
    /**
     * Index 0 is the module definition; the other shared instances are layout constraint blocks.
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
            // Registers WiFiSetupViewModel as a factory, so each request builds a fresh instance
            // through the initializer.
            case 0: {
                ze.a_2 module = (ze.a_2) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Arity 2 matches the scope-and-parameters call the initializer expects.
                WifiViewModelInitializer initializer = new WifiViewModelInitializer(2);
                ve.c_2 kind = ve.c_2.Factory;
                KClass primaryType = Reflection.factory.b(WiFiSetupViewModel.class);
                bf.a_2 scopeQualifier = cf.a_2.c;
                ve.b_2 definition = new ve.b_2(scopeQualifier, primaryType, initializer, kind);
                module.a(new xe.a_2(definition));
                return unit;
            }
            case 1:
                applyConstraints((g_2) obj);
                return unit;
            // Always answers false whatever value it is given.
            case 2:
                Intrinsics.checkNotNullParameter((s3_2) obj, "it");
                return Boolean.FALSE;
            case 3:
                applyConstraints((g_2) obj);
                return unit;
            default:
                applyConstraints((g_2) obj);
                return unit;
        }
    }

    /**
     * Index 1 pins to parent start, end and bottom; index 3 also pins to parent top; any other
     * index pins bottom, start and end.
     */
    public final void applyConstraints(g_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        switch (this.index) {
            case 1:
                h_2 parent = scope.c;
                k_2 parentStart = parent.b;
                h4.c_2.K1(scope.d, parentStart);
                h4.c_2.K1(scope.f, parent.d);
                h4.c_2.J1(scope.g, parent.e);
                return;
            case 3:
                h_2 parent2 = scope.c;
                j_2 parentTop = parent2.c;
                h4.c_2.J1(scope.e, parentTop);
                h4.c_2.J1(scope.g, parent2.e);
                h4.c_2.K1(scope.d, parent2.b);
                h4.c_2.K1(scope.f, parent2.d);
                return;
            default:
                h_2 parent3 = scope.c;
                j_2 parentBottom = parent3.e;
                h4.c_2.J1(scope.g, parentBottom);
                h4.c_2.K1(scope.d, parent3.b);
                h4.c_2.K1(scope.f, parent3.d);
                return;
        }
    }
}
