package app.module;

import app.wifi.profile.EmptyCodec;

import diparams.InjectionParameters;

import discope.InjectionScope;

import functions.ComposableFunction2;

import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;

/**
 * Factory lambda of arity two taking the injection scope and parameters; every call builds a fresh
 * EmptyCodec, so no instance is shared between resolutions.
 */
public final class ServiceFactory extends LambdaBase implements ComposableFunction2 {
    public static final ServiceFactory instance = new ServiceFactory(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Intrinsics.checkNotNullParameter((InjectionScope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((InjectionParameters) params, "it");
        return new EmptyCodec();
    }

    public ServiceFactory(int arity) {
        super(arity);
    }
}
