package app.wifi.selection;

import app.ble.continuations.DeviceRepository;
import app.ble.continuations.WifiRepository;
import app.ble.continuations.WifiScanController;

import gb.y_2;
import gb.z_2;

public final class WifiScanViewModelFactory extends gb.l_2 implements fb.m_2 {
    public WifiScanViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Resolves each constructor dependency from the scope by its class, with no qualifier and
        // no parameters, so all three must already be registered there.
        df.a_2 viewModel = (df.a_2) scopeObject;
        af.a_2 parameters = (af.a_2) parametersObject;
        gb.k_2.j(viewModel, "$this$viewModel");
        gb.k_2.j(parameters, "it");
        z_2 reflection = y_2.a;
        // Argument order must match the WifiScanViewModel constructor: Wi-Fi repository, device
        // repository, then scan controller.
        return new WifiScanViewModel(
                (WifiRepository) viewModel.a(null, reflection.b(WifiRepository.class), null),
                (DeviceRepository) viewModel.a(null, reflection.b(DeviceRepository.class), null),
                (WifiScanController) viewModel.a(null, reflection.b(WifiScanController.class), null));
    }
}
