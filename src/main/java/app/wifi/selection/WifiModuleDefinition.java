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
        ze.a_2 module = (ze.a_2) moduleObject;
        gb.k_2.j(module, "$this$module");
        // Arity 2 matches the factory's two arguments, the scope and the definition parameters.
        WifiScanViewModelFactory wifiScanViewModelFactory = new WifiScanViewModelFactory(2);
        // Factory kind builds a fresh view model on every request instead of sharing one instance.
        ve.c_2 kind = ve.c_2.Factory;
        nb.c_2 viewModelClass = y_2.a.b(WifiScanViewModel.class);
        bf.a_2 qualifier = cf.a_2.c;
        // Keyed by the WifiScanViewModel class under the root qualifier.
        ve.b_2 definition = new ve.b_2(qualifier, viewModelClass, wifiScanViewModelFactory, kind);
        module.a(new xe.a_2(definition));
        return a0_2.a;
    }
}
