package app.wifi.setup;

import com.garnelix.common_utils.data.WiFiModel;

import app.ble.continuations.DisconnectUseCase;
import app.ble.continuations.ObserveUseCase;
import app.ble.continuations.ScanUseCase;
import app.ble.continuations.WifiUseCase;

import functiontypes.ComposableFunction2;

import jvminternal.LambdaBase;
import jvminternal.Reflection;
import jvminternal.ReflectionFactory;

import parameters.ParametersHolder;

import scopes.ViewModelScope;

/**
 * Creates a WifiConnectionController. Receives two parameters, the WiFiModel and the canSkipEnableLna flag, and
 * takes the use cases from the scope.
 */
public final class WifiViewModelFactory extends LambdaBase implements ComposableFunction2 {
    public static final WifiViewModelFactory INSTANCE = new WifiViewModelFactory(2);

    public WifiViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ViewModelScope scope = (ViewModelScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        ReflectionFactory reflection = Reflection.factory;
        WiFiModel wiFiModel = (WiFiModel) it.elementAt(0, reflection.getOrCreateKotlinClass(WiFiModel.class));
        boolean canSkipEnableLna = (Boolean) it.elementAt(1, reflection.getOrCreateKotlinClass(Boolean.class));

        return new WifiConnectionController(
                wiFiModel,
                canSkipEnableLna,
                (WifiUseCase) scope.get(null, reflection.getOrCreateKotlinClass(WifiUseCase.class), null),
                (DisconnectUseCase) scope.get(null, reflection.getOrCreateKotlinClass(DisconnectUseCase.class), null),
                (ScanUseCase) scope.get(null, reflection.getOrCreateKotlinClass(ScanUseCase.class), null),
                (ObserveUseCase) scope.get(null, reflection.getOrCreateKotlinClass(ObserveUseCase.class), null));
    }
}
