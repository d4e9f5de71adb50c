package app.ui.common

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * R8-outlined helpers under an invented name: ConstraintLayout links with default margins, and the
 * connection method of a discovered endpoint (app.compat.DispatchTask).
 */
object DeviceUtils {
    /** Top or bottom linked to a horizontal anchor, no margins. */
    @JvmStatic
    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) {
        anchorable.linkTo(anchor)
    }

    /** Start or end linked to a vertical anchor, no margins. */
    @JvmStatic
    fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
        anchorable.linkTo(anchor)
    }

    /**
     * The method an endpoint was discovered and is reached by: NETWORK when its address is an IP
     * literal (optionally with a port), BLE for a Bluetooth address (util.DeviceUtils).
     */
    @JvmStatic
    fun getConnectionMethod(endpoint: app.ble2.BleEndpoint): app.ble2.DiscoveryConfig = util.DeviceUtils.toDiscoveryConfig(endpoint)
}
