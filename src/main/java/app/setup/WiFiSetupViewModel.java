/*
 * View model that holds a Wi-Fi model and three repositories and exposes connection state as a
 * read-only StateFlow starting at IdleState.
 */
package app.setup;

import androidx.lifecycle.ViewModel;

import com.garnelix.common_utils.data.WiFiModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WiFiSetupViewModel extends ViewModel {
    public final WiFiModel wifiModel;
    public final wifi.WifiRepository wifiRepository;
    public final network.NetworkRepository networkRepository;
    public final permissions.PermissionRepository permissionRepository;
    /**
     * Writable source of the state; any value set here becomes visible through uiState.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public WiFiSetupViewModel(WiFiModel wiFiModel, wifi.WifiRepository wifiRepository,
            network.NetworkRepository networkRepository, permissions.PermissionRepository permissionRepository) {
        this.wifiModel = wiFiModel;
        this.wifiRepository = wifiRepository;
        this.networkRepository = networkRepository;
        this.permissionRepository = permissionRepository;
        stateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        // Read-only view that the composable screen collects; callers cannot set values through
        // it.
        uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    }
}
