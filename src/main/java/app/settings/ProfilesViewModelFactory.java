/*
 * Koin definition lambda that builds a ProfilesViewModel from the resolving scope. It fetches
 * WifiRepository and ServiceHolder by type with no qualifier or parameters. The passed parameter
 * holder is only null-checked and not otherwise used.
 */
package app.settings;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.service.ServiceHolder;
import gb.Intrinsics;
import gb.LambdaBase;
import gb.Reflection;
import wifi.WifiRepository;

public final class ProfilesViewModelFactory extends LambdaBase implements Function2 {
    public ProfilesViewModelFactory(int arity) {
        // SetupLambda constructs it with arity 2, matching the scope and parameters arguments.
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModelScope = (Scope) receiver;
        ParametersHolder viewModelParams = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(viewModelParams, "it");
        return new ProfilesViewModel((WifiRepository) viewModelScope.get(Reflection.factory.kotlinClass(WifiRepository.class), null, null), (ServiceHolder) viewModelScope.get(Reflection.factory.kotlinClass(ServiceHolder.class), null, null));
    }
}
