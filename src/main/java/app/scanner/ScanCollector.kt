/*
 * Copies each device list the view model's scanner emits into its devices state while collection
 * runs.
 */
package app.scanner

import kotlinx.coroutines.CoroutineScope

class ScanCollector (
    private val viewModel: ScanViewModel
) {

    suspend operator fun invoke(scope : CoroutineScope) {
        val flow = viewModel.scanner.devices
        flow.collect { devices ->
            viewModel.devicesState.value = devices
        }
    }

}
