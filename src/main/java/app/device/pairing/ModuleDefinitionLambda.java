/*
 * Koin module builder that registers one factory definition for PairingViewModel in the root scope
 * when run against a Module. ViewModelFactoryLambda builds the instances.
 */
package app.device.pairing;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.reflect.KClass;

public final class ModuleDefinitionLambda extends Lambda implements Function1 {
    public static final ModuleDefinitionLambda INSTANCE = new ModuleDefinitionLambda(1);

    public ModuleDefinitionLambda(int i) { super(i); }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactoryLambda factory = ViewModelFactoryLambda.INSTANCE;
        // Kind.Factory makes Koin build a new PairingViewModel on each request rather than keeping
        // a single instance.
        Kind kind = Kind.Factory;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PairingViewModel.class);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The definition has no qualifier and an empty list of secondary types, so it is found
        // only by the PairingViewModel class itself.
        HashUtils.registerFactory(new BeanDefinition(rootQualifier, viewModelClass, null, factory, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        return Unit.INSTANCE;
    }
}
