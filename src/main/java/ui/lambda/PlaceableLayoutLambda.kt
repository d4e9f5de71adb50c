/*
 * Runs one of two callbacks chosen by kind, taking all inputs from six captured values that are
 * cast on every call. Kind 0 is a placement block that places each measured child inside a box.
 * Any other kind fills a semantics node with bottom-sheet accessibility actions: dismiss is always
 * added, and at most one of expand or collapse is added, depending on the sheet's current value
 * and anchors.
 */
package ui.lambda

import actions.Holder
import coroutines.CoroutineScope
import functions.OnClickAction
import jvm.IntRef
import jvm.Lambda
import layout.LayoutDirectionProvider
import layout.Measurable
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import semantics.AccessibilityAction
import semantics.ComposeNode
import semantics.Keys
import semantics.Lists
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyKey
import sheet.Holder2
import sheet.SheetState
import sheet.SheetValue
import sheet.Wrapper

import java.io.Serializable

// kind selects which of the merged lambda bodies runs
class PlaceableLayoutLambda(private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val arg3: Serializable, private val arg4: Any?, private val arg5: Any?, private val kind: Int) : Lambda(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(kind){
            0 -> {
                val placementScope = value as PlacementScope
                val placeables: Array<Placeable?> = arg0 as Array<Placeable?>
                val measurables: List<*> = arg1 as List<*>
                val measureScope: LayoutDirectionProvider = arg2 as MeasureScope
                // The box size is read from IntRef holders when placement runs, so it reflects
                // values written after this lambda was created.
                val boxWidth: IntRef = arg3 as IntRef
                val boxHeight: IntRef = arg4 as IntRef
                val policy: ClientRequestCallback = arg5 as ClientRequestCallback
                val length: Int = placeables.size
                var i: Int = 0
                var measurableIndex: Int = 0
                // Placeables and measurables are paired by the same index. Placeables must not
                // contain null and must be no longer than measurables, or the cast or lookup
                // throws.
                while (i < length) {
                    val placeable: Placeable = placeables[i] as Placeable
                    // Each child is placed by its own measurable, the layout direction, the box
                    // size and the policy's alignment.
                    BoxLayout.placeInBox(placementScope, placeable, measurables[measurableIndex] as Measurable, measureScope.getLayoutDirection(), boxWidth.element, boxHeight.element, policy.alignment)
                    i += 1
                    measurableIndex++
                    continue
                }
                return
            }
            else -> {
                val receiver: ComposeNode = value as ComposeNode
                val sheetState: SheetState = arg0 as SheetState
                val dismissLabel: String = arg1 as String
                val expandLabel: String = arg2 as String
                val collapseLabel: String = arg3 as String
                val onDismiss: OnClickAction = arg4 as OnClickAction
                val scope: CoroutineScope = arg5 as CoroutineScope
                val dismissAction: Wrapper = Wrapper(0, onDismiss)
                val delegatedProperties = Lists.delegatedProperties
                val dismissKey: SemanticsPropertyKey = Keys.dismiss
                val accessibilityAction: AccessibilityAction = AccessibilityAction(dismissLabel, dismissAction)
                val configuration: SemanticsConfiguration = receiver as SemanticsConfiguration
                // The dismiss action is set for every sheet state.
                configuration.set(dismissKey, accessibilityAction)
                // A partially expanded sheet gets only the expand action and returns before the
                // collapse check.
                if (sheetState.anchoredDraggableState.currentValueState.getValue() as SheetValue == SheetValue.PartiallyExpanded) {
                    val expandAction: Holder = Holder(sheetState, scope, sheetState, 4)
                    configuration.set(Keys.expand, AccessibilityAction(expandLabel, expandAction))
                    return
                }
                // Any other state gets a collapse action only if a PartiallyExpanded anchor
                // exists. Without one, dismiss is the only action.
                if (sheetState.anchoredDraggableState.getAnchors().anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                    val collapseAction: Holder2 = Holder2(sheetState, 2, scope)
                    configuration.set(Keys.collapse, AccessibilityAction(collapseLabel, collapseAction))
                    return
                }
                return
            }
        }
    }
}
