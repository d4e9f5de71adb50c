/*
 * Starts loading in a WiFiSetupViewModel. It sets the model's stateFlow to LoadingState, then
 * passes a new LoadingCoroutine for that model to o5.a_2.D0 together with p0_2.E of the model. The
 * nested switches all reach the same two steps, so every index behaves alike and the result is
 * always Unit.
 */
package app.setup;

import androidx.lifecycle.p0_2;

import fb.Function0;

import gb.Lambda;

import ta.Unit;

public final class ViewModelLaunchLambda extends Lambda implements Function0 {
    public final int index;
    public final WiFiSetupViewModel viewModel;

    public ViewModelLaunchLambda(WiFiSetupViewModel wiFiSetupViewModel, int i) {
        super(0);
        this.index = i;
        this.viewModel = wiFiSetupViewModel;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        WiFiSetupViewModel wiFiSetupViewModel = this.viewModel;
        LoadingState loadingState = LoadingState.INSTANCE;
        switch (this.index) {
            case 0:
                switch (this.index) {
                    case 0:
                        // The state is set before D0 is called, so stateFlow already holds
                        // LoadingState when the coroutine object is handed over. Each call creates
                        // a fresh LoadingCoroutine.
                        wiFiSetupViewModel.stateFlow.setValue(loadingState);
                        o5.a_2.D0(p0_2.E(wiFiSetupViewModel), null, 0, new LoadingCoroutine(wiFiSetupViewModel, null), 3);
                        break;
                    default:
                        wiFiSetupViewModel.stateFlow.setValue(loadingState);
                        o5.a_2.D0(p0_2.E(wiFiSetupViewModel), null, 0, new LoadingCoroutine(wiFiSetupViewModel, null), 3);
                        break;
                }
                return unit;
            default:
                switch (this.index) {
                    case 0:
                        wiFiSetupViewModel.stateFlow.setValue(loadingState);
                        o5.a_2.D0(p0_2.E(wiFiSetupViewModel), null, 0, new LoadingCoroutine(wiFiSetupViewModel, null), 3);
                        return unit;
                    default:
                        wiFiSetupViewModel.stateFlow.setValue(loadingState);
                        o5.a_2.D0(p0_2.E(wiFiSetupViewModel), null, 0, new LoadingCoroutine(wiFiSetupViewModel, null), 3);
                        return unit;
                }
        }
    }
}
