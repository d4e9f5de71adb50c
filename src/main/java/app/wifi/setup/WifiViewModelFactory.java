/*
 * Koin definition function for WifiConnectionController, registered by ModuleDefinitions with
 * Kind.Factory.
 */
package app.wifi.setup;

import com.garnelix.common_utils.data.WiFiModel;

import app.ble.continuations.DisconnectUseCase;
import app.ble.continuations.ObserveUseCase;
import app.ble.continuations.ScanUseCase;
import app.ble.continuations.WifiUseCase;

import kotlin.jvm.functions.Function2;

import gb.LambdaBase;
import gb.Reflection;
import gb.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Creates a WifiConnectionController. Receives two parameters, the WiFiModel and the canSkipEnableLna flag, and
 * takes the use cases from the scope.
 */
public final class WifiViewModelFactory extends LambdaBase implements Function2 {
    /**
     * Arity 2 matches the two arguments of invoke: the Koin scope and the parameters holder.
     */
    public static final WifiViewModelFactory INSTANCE = new WifiViewModelFactory(2);

    public WifiViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Callers must pass parameters in this order: the WiFiModel at index 0, then the Boolean
        // at index 1.
        ParametersHolder it = (ParametersHolder) parameters;
        ReflectionFactory reflection = Reflection.factory;
        WiFiModel wiFiModel = (WiFiModel) it.elementAt(0, reflection.getOrCreateKotlinClass(WiFiModel.class));
        // The Boolean is unboxed, so a null second parameter throws NullPointerException.
        boolean canSkipEnableLna = (Boolean) it.elementAt(1, reflection.getOrCreateKotlinClass(Boolean.class));

        // The four use cases come from the scope with no qualifier and no parameters, so each must
        // already be defined in a loaded module or resolution fails.
        return new WifiConnectionController(
                wiFiModel,
                canSkipEnableLna,
                (WifiUseCase) scope.get(reflection.getOrCreateKotlinClass(WifiUseCase.class), null, null),
                (DisconnectUseCase) scope.get(reflection.getOrCreateKotlinClass(DisconnectUseCase.class), null, null),
                (ScanUseCase) scope.get(reflection.getOrCreateKotlinClass(ScanUseCase.class), null, null),
                (ObserveUseCase) scope.get(reflection.getOrCreateKotlinClass(ObserveUseCase.class), null, null));
    }
}
