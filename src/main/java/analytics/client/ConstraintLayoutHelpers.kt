@file:JvmName("ConstraintLayoutHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.client

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The measure policy of an inline ConstraintLayout (what the constraintlayout-compose library's
 * inline ConstraintLayout builds), for bodies that lay the layout out by hand: the pair (measure
 * policy, "helpers changed" callback) for [scope], measured by the Measurer [measurerObject]. The constraint set
 * built from the scope is remembered in the composer's next slot; the callback marks it dirty and
 * flips [remeasure], which the policy reads, so the layout measures again.
 */
fun rememberMeasurePolicy(scope: ConstraintLayoutScope, remeasure: MutableState<Boolean>, measurerObject: Any, composer: Composer): Pair<MeasurePolicy, () -> Unit> {
    var remembered = composer.rememberedValue()
    // Composer.Empty marks a slot that has not been filled yet, so the constraint set is made once
    // and kept across recompositions.
    if (remembered === Composer.Empty) {
        remembered = ConstraintSetForInlineDsl(scope)
        composer.updateRememberedValue(remembered)
    }
    val constraintSet = remembered as ConstraintSetForInlineDsl
    val measurer = measurerObject as Measurer
    val policy = MeasurePolicy { measurables, constraints ->
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        // This value is read only to subscribe to it. Flipping it in the callback makes this
        // policy measure again.
        remeasure.value
        // The placement scope is named: within with(measurer) the compiler would hand the measurer in its place.
        layout(size.width, size.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
    }
    // Every call toggles the flag, so each call counts as a change. It also marks the set dirty,
    // so the next measure rebuilds it.
    return policy to { remeasure.value = !remeasure.value; constraintSet.knownDirty = true }
}
