package app.device.pairing;

import definitions.Definition;
import definitions.DefinitionKind;

import di.HashUtils;

import jvm.Intrinsics;
import jvm.LambdaBase;
import jvm.Reflection;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import modules.DiModule;

import qualifiers.ScopeQualifier;

import registry.ScopeRegistry;

import stdlib.KClass;

/**
 * Declares the pairing module's contents.
 */
public final class ModuleDefinitionLambda extends LambdaBase implements Function1 {
    public static final ModuleDefinitionLambda INSTANCE = new ModuleDefinitionLambda(1);

    public ModuleDefinitionLambda(int i) { super(i); }

    @Override
    public final Object invoke(Object obj) {
        DiModule module = (DiModule) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactoryLambda factory = ViewModelFactoryLambda.INSTANCE;
        // Factory kind gives each request a new PairingViewModel rather than a shared instance.
        DefinitionKind kind = DefinitionKind.Factory;
        KClass viewModelClass = Reflection.factory.getOrCreateKotlinClass(PairingViewModel.class);
        // Registered under the root scope, so it can be resolved without opening a child scope.
        ScopeQualifier rootQualifier = ScopeRegistry.ROOT;
        HashUtils.registerFactory(new Definition(rootQualifier, viewModelClass, factory, kind), module);
        return Unit.INSTANCE;
    }
}
