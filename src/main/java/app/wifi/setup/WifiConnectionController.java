package app.wifi.setup;

import com.garnelix.common_utils.data.WiFiModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.base.AnimationComposables;

import app.ble.continuations.DisconnectUseCase;
import app.ble.continuations.ObserveUseCase;
import app.ble.continuations.ScanUseCase;
import app.ble.continuations.WifiUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The {@link ViewModel} that works with the WiFi connection use cases.
 */
public final class WifiConnectionController extends ViewModel {
    /**
     * Every field is assigned before the launch at the end of the constructor, so the launched
     * work sees them set.
     */
    public final WiFiModel wiFiModel;
    public final boolean canSkipEnableLna;
    public final WifiUseCase connectUseCase;
    public final DisconnectUseCase disconnectUseCase;
    public final ScanUseCase scanUseCase;
    public final ObserveUseCase observeUseCase;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateStore;

    /**
     * Starts in the {@link InProgressState} and launches {@link ApplyWifiNetwork}.
     *
     * @param wiFiModel The selected WiFi.
     * @param canSkipEnableLna Whether enabling lna may be skipped.
     * @param connectUseCase The WifiUseCase.
     * @param disconnectUseCase The DisconnectUseCase.
     * @param scanUseCase The ScanUseCase.
     * @param observeUseCase The ObserveUseCase.
     */
    public WifiConnectionController(WiFiModel wiFiModel, boolean canSkipEnableLna, WifiUseCase connectUseCase, DisconnectUseCase disconnectUseCase, ScanUseCase scanUseCase, ObserveUseCase observeUseCase) {
        super();
        this.wiFiModel = wiFiModel;
        this.canSkipEnableLna = canSkipEnableLna;
        this.connectUseCase = connectUseCase;
        this.disconnectUseCase = disconnectUseCase;
        this.scanUseCase = scanUseCase;
        this.observeUseCase = observeUseCase;
        // Must exist before the launch: the flow starts in InProgress, and stateStore wraps this
        // same flow, so both always show one state.
        this.stateFlow = StateFlowKt.MutableStateFlow(InProgressState.INSTANCE);
        this.stateStore = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // Work starts as soon as the controller is constructed; no separate start call is needed.
        AnimationComposables.launch(p0_2.E(this), null, 0, new ApplyWifiNetwork(this, null), 3);
    }
}
