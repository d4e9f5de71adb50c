package app.setup;

import androidx.lifecycle.ViewModel;

import com.garnelix.common_utils.data.WiFiModel;

import flow.MutableStateStream;
import flow.ReadOnlyStateStream;
import flow.StateStreams;

/**
 * Holds the Wi-Fi setup state, which starts at IdleState.
 */
public final class WiFiSetupViewModel extends ViewModel {
    public final WiFiModel wifiModel;
    public final repository.WiFiRepository wifiRepository;
    public final network.NetworkRepository networkRepository;
    public final permissions.PermissionRepository permissionRepository;
    public final MutableStateStream stateFlow;
    public final ReadOnlyStateStream uiState;

    public WiFiSetupViewModel(WiFiModel wiFiModel, repository.WiFiRepository wifiRepository,
            network.NetworkRepository networkRepository, permissions.PermissionRepository permissionRepository) {
        this.wifiModel = wiFiModel;
        this.wifiRepository = wifiRepository;
        this.networkRepository = networkRepository;
        this.permissionRepository = permissionRepository;
        // Every new instance starts idle, so the setup screen first shows the idle content.
        stateFlow = StateStreams.create(IdleState.INSTANCE);
        // Exposes the mutable stream read-only, so the UI cannot push states itself.
        uiState = new ReadOnlyStateStream(stateFlow);
    }
}
