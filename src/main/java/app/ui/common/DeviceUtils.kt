package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * R8-outlined helpers under an invented name: ConstraintLayout links with default margins, and the
 * connection method of a discovered endpoint (app.compat.DispatchTask), and the scanning
 * screen's pieces.
 */
object DeviceUtils {
    /** Top or bottom linked to a horizontal anchor, no margins: h4.DeviceUtils.linkTopOrBottom. */
    @JvmStatic
    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
        h4.DeviceUtils.linkTopOrBottom(anchorable, anchor)

    /** Start or end linked to a vertical anchor, no margins: h4.DeviceUtils.linkStartOrEnd. */
    @JvmStatic
    fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) =
        h4.DeviceUtils.linkStartOrEnd(anchorable, anchor)

    /**
     * The method an endpoint was discovered and is reached by: NETWORK when its address is an IP
     * literal (optionally with a port), BLE for a Bluetooth address (util.DeviceUtils).
     */
    @JvmStatic
    fun getConnectionMethod(endpoint: app.ble2.BleEndpoint): app.ble2.DiscoveryConfig = util.DeviceUtils.toDiscoveryConfig(endpoint)

    /** The scanning screen's instructions over the list of found devices. */
    @JvmStatic
    @Composable
    fun ScanningInstructions() {
        // Padding is applied only at the sides; vertical spacing is left to the surrounding
        // layout.
        Text(
            stringResource(com.garnelix.companion_app.R.string.device_scanning_screen_instructions),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }

    /** The bar shown under the list while the scan goes on (the list footer's loading bar). */
    @JvmStatic
    @Composable
    fun LoadingBarContainer(modifier: Modifier = Modifier) {
        // modifier is passed to the footer unchanged.
        devices.footer(modifier)
    }

    /** Collects [flow] while the screen is shown and hands each event to [onEvent]. */
    @JvmStatic
    @Composable
    fun <T> CollectSideEffects(flow: kotlinx.coroutines.flow.Flow<T>, key: Any? = null, onEvent: (T) -> Unit) {
        // A change of flow or key restarts the collection, and leaving the screen cancels it. A
        // new onEvent alone does not restart it, so pass a key that changes with it when onEvent
        // may change.
        LaunchedEffect(flow, key) { flow.collect { onEvent(it) } }
    }
}
