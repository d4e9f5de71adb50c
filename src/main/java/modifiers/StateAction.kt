@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package modifiers

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * The type PairingLambda's merged library branch 6 (foundation's textFieldMagnifier) remembers as
 * the magnifier's centre: foundation's private lambda
 * TextFieldSelectionManager_androidKt$textFieldMagnifier$1$1$1, which source outside foundation can
 * neither name nor make, so it stands here with the same body: the selection magnifier centre of
 * the manager for the magnifier size last written into magnifierSize. kind is the index R8 gave
 * this body in its merged class (4); it selects nothing here.
 */
internal class StateAction(
    private val manager: TextFieldSelectionManager,
    @JvmField val kind: Int,
    private val magnifierSize: MutableState<IntSize>,
) : () -> Offset {
    /**
     * magnifierSize is read on every call, so a size written later is used next time, and a read
     * under snapshot observation registers as a dependency.
     */
    override fun invoke(): Offset = calculateSelectionMagnifierCenterAndroid(manager, magnifierSize.value)
}
