/*
 * Koin factory that builds a PairingViewModel from the call's first parameter, a String, and from
 * three repositories resolved from the scope: device, wifi and profile.
 */
package app.device.pairing;

import app.device.DeviceRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wifi.ProfileRepository;
import wifi.WifiRepository;

public final class ViewModelFactoryLambda extends Lambda implements Function2 {
    public static final ViewModelFactoryLambda INSTANCE = new ViewModelFactoryLambda(2);

    public ViewModelFactoryLambda(int i) { super(i); }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder params = (ParametersHolder) paramsArg;
        // Both arguments must be non-null; otherwise Intrinsics throws before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        ReflectionFactory factory = new ReflectionFactory();
        // The first parameter must be present and must be a String. Its value becomes the
        // PairingViewModel's first constructor argument.
        String str = (String) params.elementAt(0, factory.getOrCreateKotlinClass(String.class));
        // Each repository is looked up by class with no qualifier, so a missing definition fails
        // the whole construction.
        return new PairingViewModel(str, (DeviceRepository) scope.get(factory.getOrCreateKotlinClass(DeviceRepository.class), null, null), (WifiRepository) scope.get(factory.getOrCreateKotlinClass(WifiRepository.class), null, null),
                (ProfileRepository) scope.get(factory.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
