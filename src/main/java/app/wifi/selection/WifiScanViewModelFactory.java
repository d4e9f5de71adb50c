/*
 * Koin definition body that builds a WifiScanViewModel. It resolves WifiRepository, ServiceHolder
 * and WifiScanController from the calling scope by class, with no qualifier and no parameters. The
 * parameters argument is not used. Because WifiModuleDefinition registers this body as a factory,
 * each resolution yields a new view model, and each new view model starts its own scan.
 */
package app.wifi.selection;

import app.service.ServiceHolder;
import wifi.WifiRepository;
import app.ble.continuations.WifiScanController;

import gb.y_2;
import gb.z_2;

public final class WifiScanViewModelFactory extends gb.l_2 implements kotlin.jvm.functions.Function2 {
    public WifiScanViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        gb.k_2.j(viewModel, "$this$viewModel");
        gb.k_2.j(parameters, "it");
        z_2 reflection = y_2.a;
        return new WifiScanViewModel(
                (WifiRepository) viewModel.get(reflection.b(WifiRepository.class), null, null),
                (ServiceHolder) viewModel.get(reflection.b(ServiceHolder.class), null, null),
                (WifiScanController) viewModel.get(reflection.b(WifiScanController.class), null, null));
    }
}
