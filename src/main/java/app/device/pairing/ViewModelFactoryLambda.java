package app.device.pairing;

import devices.DeviceRepository;

import functions.ComposableFunction2;

import jvm.Intrinsics;
import jvm.LambdaBase;
import jvm.Reflection;
import jvm.ReflectionFactory;

import parameters.Parameters;

import scopes.DiScope;

import wifi.ProfileRepository;
import wifi.WifiRepository;

/**
 * Builds a PairingViewModel from DI parameters and the scope.
 */
public final class ViewModelFactoryLambda extends LambdaBase implements ComposableFunction2 {
    public static final ViewModelFactoryLambda INSTANCE = new ViewModelFactoryLambda(2);

    public ViewModelFactoryLambda(int i) { super(i); }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        DiScope scope = (DiScope) scopeArg;
        Parameters params = (Parameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        ReflectionFactory factory = Reflection.factory;
        // Parameter 0 must be a String; it is passed as the view model's first argument.
        String str = (String) params.elementAt(0, factory.getOrCreateKotlinClass(String.class));
        // The three repositories are fetched from the scope with no qualifier, so each needs a
        // single unqualified definition.
        return new PairingViewModel(str, (DeviceRepository) scope.get(null, factory.getOrCreateKotlinClass(DeviceRepository.class), null), (WifiRepository) scope.get(null, factory.getOrCreateKotlinClass(WifiRepository.class), null),
                (ProfileRepository) scope.get(null, factory.getOrCreateKotlinClass(ProfileRepository.class), null));
    }
}
