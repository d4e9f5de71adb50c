package app.setup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Turns the device's web config on (the WebConfig WRITE command) for [viewModel]: SuccessState
 * when the device answers that it is on, else ErrorState.
 */
class LoadingCoroutine(val viewModel: WiFiSetupViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.wifiRepository.setWebConfig(true)
        // A null reply and isEnabled false both give ErrorState. Only an explicit true is success.
        viewModel.stateFlow.value = if (settings?.isEnabled == true) SuccessState.INSTANCE else ErrorState.INSTANCE
    }
}
