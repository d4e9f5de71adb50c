/*
 * Holds the settings screen state. uiState starts at LoadingState and is exposed read-only as
 * uiStateFlow. Construction immediately launches SettingsRefresher in the view model scope, so
 * work begins as soon as the instance exists and is cancelled when that scope is.
 */
package app.settings;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.service.ServiceHolder;

import wifi.WifiRepository;

import app.base.AnimationComposables;

public final class ProfilesViewModel extends ViewModel {
    public final WifiRepository wifiRepository;
    public final ServiceHolder configRepository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public ProfilesViewModel(WifiRepository wifiRepository, ServiceHolder configRepository) {
        this.wifiRepository = wifiRepository;
        this.configRepository = configRepository;
        this.uiState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        AnimationComposables.launch(ViewModelKt.getViewModelScope(this), null, 0, new SettingsRefresher(this, null), 3);
    }
}
