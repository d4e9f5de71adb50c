@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fields

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The type PairingLambda's merged library branch 6 (foundation's textFieldMagnifier, its composed
 * factory) builds as its magnifier modifier factory: foundation's private lambda
 * TextFieldSelectionManager_androidKt$textFieldMagnifier$1$2$1, which source outside foundation can
 * neither name nor make, so it stands here with the same body. Given the animated centre, it is the
 * platform magnifier with the text defaults, and it writes the magnifier's size (in px, through
 * density) into magnifierSize, which the centre computation (modifiers.StateAction) reads. kind is
 * the index R8 gave this body in its merged class (1); it selects nothing here.
 */
class DensityCallback(
    private val density: Density,
    private val magnifierSize: MutableState<IntSize>,
    @JvmField val kind: Int,
) : (() -> Offset) -> Modifier {
    override fun invoke(center: () -> Offset): Modifier =
        Modifier.magnifier(
            sourceCenter = { center() },
            onSizeChanged = { size ->
                magnifierSize.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
            },
            useTextDefault = true,
            platformMagnifierFactory = PlatformMagnifierFactory.getForCurrentPlatform(),
        )
}
