/*
 * Koin factory for the Codec binding. Each call checks that its scope and parameters are non-null,
 * ignores both, and returns a new EmptyCodec.
 */
package app.module;

import app.wifi.profile.EmptyCodec;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory instance = new ServiceFactory(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        return new EmptyCodec();
    }

    /**
     * Arity 2 matches Function2's scope and parameters arguments.
     */
    public ServiceFactory(int arity) {
        super(arity);
    }
}
