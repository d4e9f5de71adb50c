package app.ui.common

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** R8-outlined ConstraintLayout links with default margins, under an invented name. */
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
}
