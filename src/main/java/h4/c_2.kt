@file:JvmName("c_2")

package h4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// R8-merged static helpers under an obfuscated name: ConstraintLayout's outlined linkTo calls
// with default margins, and the app's log call; only the members callers use are here.

/** VerticalAnchorable.linkTo(anchor) with no margins (start or end to an anchor): DeviceUtils.linkStartOrEnd. */
fun K1(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) =
    DeviceUtils.linkStartOrEnd(anchorable, anchor)

/** HorizontalAnchorable.linkTo(anchor) with no margins (top or bottom to an anchor): DeviceUtils.linkTopOrBottom. */
fun J1(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
    DeviceUtils.linkTopOrBottom(anchorable, anchor)

/** A debug log line tagged with the receiver's class name. */
fun N1(receiver: Any?, message: String) {
    // receiver may be null.
    logging.DeviceUtils.logMessage(receiver, message)
}

/** The app's delete-profile sheet (app.ui.compose.DeleteProfileSheet) under an obfuscated name. */
@androidx.compose.runtime.Composable
fun w(profileName: String, onDelete: (String) -> Unit, onCancel: () -> Unit) =
    app.ui.compose.DeleteProfileSheet(profileName, onDelete, onCancel)

/** The insecure-lock sheet (app.ui.compose.InsecureLockSheet) under an obfuscated name. */
@androidx.compose.runtime.Composable
fun J(onConfirm: () -> Unit, onCancel: () -> Unit) = app.ui.compose.InsecureLockSheet(onConfirm, onCancel)

/** The Wi-Fi selection screen's scanning indicator (app.ui.compose.WifiScanningIndicator) under an obfuscated name. */
@androidx.compose.runtime.Composable
fun C(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) = app.ui.compose.WifiScanningIndicator(modifier)
