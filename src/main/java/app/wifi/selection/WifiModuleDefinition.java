/*
 * Koin module-building lambda that registers WifiScanViewModel. It wraps a
 * WifiScanViewModelFactory in a BeanDefinition and passes that definition, together with the
 * module, to common.HashUtils.registerFactory.
 */
package app.wifi.selection;

import gb.y_2;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

public final class WifiModuleDefinition extends gb.l_2 implements Function1 {
    public static final WifiModuleDefinition INSTANCE = new WifiModuleDefinition(1);

    public WifiModuleDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        gb.k_2.j(module, "$this$module");
        WifiScanViewModelFactory wifiScanViewModelFactory = new WifiScanViewModelFactory(2);
        // Factory kind means every resolution builds a new view model, and each new instance
        // starts a scan from its own constructor.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        kotlin.reflect.KClass viewModelClass = y_2.a.b(WifiScanViewModel.class);
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The root scope qualifier fills the scope slot; the definition has no name qualifier
        // (null) and no secondary types.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(qualifier, viewModelClass, null, wifiScanViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        common.HashUtils.registerFactory(definition, module);
        return a0_2.a;
    }
}
