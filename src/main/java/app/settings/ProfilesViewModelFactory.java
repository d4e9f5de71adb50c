package app.settings;

import af.ViewModelParams;
import df.ViewModelScope;
import fb.ComposableFunction2;
import g7.ConfigRepository;
import gb.Intrinsics;
import gb.LambdaBase;
import gb.Reflection;
import app.ble.continuations.WifiRepository;

public final class ProfilesViewModelFactory extends LambdaBase implements ComposableFunction2 {
    public ProfilesViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Receives the resolving scope and the view model parameters; the parameters are only
        // null-checked and never passed on.
        ViewModelScope viewModelScope = (ViewModelScope) receiver;
        ViewModelParams viewModelParams = (ViewModelParams) parameters;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(viewModelParams, "it");
        // Resolves both repositories by class with no qualifier, so each must already have a
        // definition reachable from this scope.
        return new ProfilesViewModel((WifiRepository) viewModelScope.resolve(null, Reflection.factory.kotlinClass(WifiRepository.class), null), (ConfigRepository) viewModelScope.resolve(null, Reflection.factory.kotlinClass(ConfigRepository.class), null));
    }
}
