package app.settings;

import ae.ResultChannel;
import ae.ResultChannelFactory;
import ae.UiStateFlow;

import androidx.lifecycle.LifecycleComposables;
import androidx.lifecycle.ViewModel;

import g7.ConfigRepository;

import app.ble.continuations.WifiRepository;

import app.base.AnimationComposables;

public final class ProfilesViewModel extends ViewModel {
    public final WifiRepository wifiRepository;
    public final ConfigRepository configRepository;
    public final ResultChannel uiState;
    public final UiStateFlow uiStateFlow;

    /**
     * The screen state starts as Loading and the refresh starts at once in the view model scope,
     * so it is cancelled when the view model is cleared.
     */
    public ProfilesViewModel(WifiRepository wifiRepository, ConfigRepository configRepository) {
        this.wifiRepository = wifiRepository;
        this.configRepository = configRepository;
        this.uiState = ResultChannelFactory.create(LoadingState.INSTANCE);
        this.uiStateFlow = new UiStateFlow(this.uiState);
        // The 3 is a default mask telling the launcher to use its defaults for the omitted context
        // and start arguments.
        AnimationComposables.launch$default(LifecycleComposables.getViewModelScope(this), null, 0, new SettingsRefresher(this, null), 3);
    }
}
