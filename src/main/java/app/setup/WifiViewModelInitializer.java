package app.setup;

import app.ble.continuations.NetworkRepository;
import app.device.PermissionRepository;
import app.wifi.WifiRepository;

import com.garnelix.common_utils.data.WiFiModel;

import fb.Function2;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;
import gb.ReflectionFactory;

/**
 * Factory for WiFiSetupViewModel: resolves its four dependencies from the scope and passes them in
 * constructor order.
 */
public final class WifiViewModelInitializer extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parameters = (af.a_2) params;
        // Fails fast on a null scope or parameter holder rather than later inside the resolution
        // calls.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ReflectionFactory factory = Reflection.factory;
        // Each lookup uses the class as the key with no qualifier and no parameters, so one
        // registered binding per type must exist.
        Object wiFiModelInstance = scope.a(null, factory.b(WiFiModel.class), null);
        Object wifiRepositoryInstance = scope.a(null, factory.b(WifiRepository.class), null);
        Object networkRepositoryInstance = scope.a(null, factory.b(NetworkRepository.class), null);
        PermissionRepository permissionRepository = (PermissionRepository) scope.a(null, factory.b(PermissionRepository.class), null);
        NetworkRepository networkRepository = (NetworkRepository) networkRepositoryInstance;
        WifiRepository wifiRepository = (WifiRepository) wifiRepositoryInstance;
        WiFiModel wiFiModel = (WiFiModel) wiFiModelInstance;
        // Argument order must match the view model constructor: model, wifi repository, network
        // repository, permission repository.
        return new WiFiSetupViewModel(wiFiModel, wifiRepository, networkRepository, permissionRepository);
    }

    // The argument is the lambda's arity.
    public WifiViewModelInitializer(int arity) {
        super(arity);
    }
}
