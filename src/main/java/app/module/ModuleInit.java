/*
 * Fills a Koin module with a single binding: requests for Codec are served by ServiceFactory. Kind
 * Factory means Koin calls the factory again on each lookup rather than caching one instance.
 * ModuleHolder runs this lambda exactly once, while building its static module.
 */
package app.module;

import app.device.Codec;

import common.HashUtils;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.reflect.KClass;

public final class ModuleInit extends Lambda implements Function1 {
    public static final ModuleInit instance = new ModuleInit(1);

    @Override
    public final Object invoke(Object target) {
        Module module = (Module) target;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // registers a factory that provides the codec
        ServiceFactory serviceFactory = ServiceFactory.instance;
        // Factory kind gives each resolution of Codec a new object instead of a shared singleton.
        Kind kind = Kind.Factory;
        KClass kClass = Reflection.getOrCreateKotlinClass(Codec.class);
        // The definition lives in the root scope, and the null third argument leaves it without a
        // qualifier, so a plain lookup of Codec finds it.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition definition = new BeanDefinition(qualifier, kClass, null, serviceFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        HashUtils.registerFactory(definition, module);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1; the shared instance is built with 1.
     */
    public ModuleInit(int arity) {
        super(arity);
    }
}
