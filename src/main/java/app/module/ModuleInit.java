package app.module;

import app.device.Codec;

import definitions.HashUtils;

import didef.Definition;
import didef.DefinitionKind;

import dimodule.DependencyModule;

import diqualifier.ScopeQualifier;

import diregistry.ScopeRegistry;

import jvmsupport.ClassReflection;
import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;

import kotlin.jvm.functions.Function1;

import kotlincore.Unit;

import reflection.ClassRef;

/**
 * Module body run once against a new DependencyModule; it registers the single Codec binding this
 * module provides.
 */
public final class ModuleInit extends LambdaBase implements Function1 {
    public static final ModuleInit instance = new ModuleInit(1);

    @Override
    public final Object invoke(Object target) {
        DependencyModule module = (DependencyModule) target;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // registers a factory that provides the codec
        ServiceFactory serviceFactory = ServiceFactory.instance;
        // Factory kind means each lookup of Codec calls ServiceFactory again rather than caching
        // one instance.
        DefinitionKind kind = DefinitionKind.Factory;
        ClassRef kClass = ClassReflection.factory.getOrCreateKotlinClass(Codec.class);
        // Registered under the root qualifier, so the binding is visible without naming a scope.
        ScopeQualifier qualifier = ScopeRegistry.rootQualifier;
        Definition definition = new Definition(qualifier, kClass, serviceFactory, kind);
        HashUtils.registerFactory(definition, module);
        return Unit.INSTANCE;
    }

    public ModuleInit(int arity) {
        super(arity);
    }
}
