/*
 * Builds a WiFiSetupViewModel for Koin. It resolves WiFiModel, WifiRepository, NetworkRepository
 * and PermissionRepository from the given scope, each by class with no qualifier and no
 * parameters. The parameters holder is checked for null but not otherwise read.
 * LayoutConstraintsLambda registers this initializer as a factory with arity 2.
 */
package app.setup;

import network.NetworkRepository;
import permissions.PermissionRepository;
import wifi.WifiRepository;

import com.garnelix.common_utils.data.WiFiModel;

import kotlin.jvm.functions.Function2;

import gb.Intrinsics;
import gb.Lambda;
import gb.Reflection;
import gb.ReflectionFactory;

public final class WifiViewModelInitializer extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ReflectionFactory factory = Reflection.factory;
        // Lookups run in the order model, Wi-Fi repository, network repository, permission
        // repository. If any lookup throws, no view model is built.
        Object wiFiModelInstance = scope.get(factory.b(WiFiModel.class), null, null);
        Object wifiRepositoryInstance = scope.get(factory.b(WifiRepository.class), null, null);
        Object networkRepositoryInstance = scope.get(factory.b(NetworkRepository.class), null, null);
        PermissionRepository permissionRepository = (PermissionRepository) scope.get(factory.b(PermissionRepository.class), null, null);
        NetworkRepository networkRepository = (NetworkRepository) networkRepositoryInstance;
        WifiRepository wifiRepository = (WifiRepository) wifiRepositoryInstance;
        WiFiModel wiFiModel = (WiFiModel) wiFiModelInstance;
        return new WiFiSetupViewModel(wiFiModel, wifiRepository, networkRepository, permissionRepository);
    }

    // The argument is the lambda's arity.
    public WifiViewModelInitializer(int arity) {
        super(arity);
    }
}
