/*
 * Packs several Compose content and measure callbacks into one class, picking a body by kind and
 * reading its two captured values from arg0 and arg1. The two-argument invoke sends kinds 0, 2 and
 * 4 through 9 to the composable invoke and returns Unit. It sends kinds 1 and 3 to measure, and
 * any other kind to a test that compares two descriptors with the captured pair. Most composable
 * bodies first skip their group when the changed bits report no change and the composer is
 * skipping. Measure kind 1 subcomposes a new kind 0 instance, so those two bodies together lay out
 * box content.
 */
package ui.lambda

import animation.Pair3
import callbacks.Lambda17
import composables.ComposableLambdaN
import composables.Composables
import descriptors.DeclarationDescriptor
import descriptors.Pair2
import functions.ComposableFunction2
import functions.ComposableFunction3
import holders.Objects
import items.ItemProvider
import items.ItemProvider2
import jvm.Lambda
import layout.Flag
import layout.MeasureResult
import layout.Measurer
import layout.SubcomposeMeasureScope
import lazylayout.Holder3
import lazylayout.Provider
import lazylayout.State
import lazylayout.Wrapper2
import logging.Logger
import modifier.Modifier
import modifier.Sync
import navhost.Destination
import navhost.Host
import navigation.Entry
import nodes.Composers
import popup.Lambda2
import popup.Lambda3
import popup.PopupMeasurePolicy
import popup.Scope2
import popup.Tags
import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.CompositionLocalMap
import runtime.Effects
import runtime.Scope
import runtime.SnapshotState
import semantics.Modifiers
import uinode.Appliers
import unit.Constraints

// kind selects which of the merged lambda bodies runs
class ComposeContentLambda : Lambda, ComposableFunction2 {
    private val kind: Int
    private val arg0: Any?
    private val arg1: Any?

    constructor(arg0: Any?, kind: Int, arg1: Any?) : super(2) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
    }

    /**
     * This constructor stores its first argument in arg1 and the content in arg0, which is the
     * reverse of the positional order.
     */
    constructor(arg0: Any?, content: ComposableFunction3, kind: Int) : super(2) {
        this.kind = kind
        arg1 = arg0
        this.arg0 = content
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when(kind){
            // These kinds are composable bodies: first is the composer and second is the boxed
            // changed-bits integer.
            0,2,4,5,6,7,8, 9 ->{
                invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
            // The boxed Constraints is unwrapped to its packed Long before measuring.
            1,3 -> return measure(first as SubcomposeMeasureScope, (second as Constraints).value)
            else -> {
               val descriptor: DeclarationDescriptor = first as DeclarationDescriptor
               val otherDescriptor: DeclarationDescriptor = second as DeclarationDescriptor

               // This returns true only when both descriptors equal their captured counterparts,
               // and the casts throw if arg0 or arg1 is not a Pair2.
               return descriptor == arg0 as Pair2 && otherDescriptor == arg1 as Pair2
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        val empty = ComposerCompanion.EMPTY
        when(kind){
            0->{
                // The low two bits equal to 2 mean no parameter changed. For example, changed = 2
                // gives 2 and 3 = 2, so the group is skipped if the composer allows it, while
                // changed = 0 or 1 always recomposes.
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                (arg0 as ComposableFunction3).invoke(arg1 as androidx.compose.foundation.layout.b_2, composer, 0)
                return
            }
            2 ->{
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 composes one lazy-layout item from the provider in arg0 and the item
                // state in arg1.
                val provider: Provider = arg0 as Provider
                val itemProvider: ItemProvider = provider.itemProviderLambda.invoke() as ItemProvider
                val itemState: State = arg1 as State
                var index: Int = itemState.index
                val keyedProvider: ItemProvider2 = itemProvider as ItemProvider2
                val itemCount: Int = keyedProvider.getItemCount()
                val key = itemState.key
                // The cached index is stale if it is past the item count or holds a different key.
                // For example, if the item moved from 5 to 3, getKey(5) differs and the key map
                // returns 3, which is stored back. A result of -1 leaves the stored index
                // untouched.
                if (index >= itemCount || keyedProvider.getKey(index) != key) {
                    index = keyedProvider.keyIndexMap.getIndex(key)
                    if (index != -1) {
                        itemState.index = index
                    }
                }
                val active: Boolean = index != -1
                val scope: Scope = composer as Scope
                // The reusable group is keyed by active, and the changed flag tells
                // deactivateToEndGroup whether activity flipped.
                scope.startReusableGroup(active)
                val activeChanged: Boolean = scope.changed(active)
                scope.startReplaceGroup(-869707859)
                if (active) {
                    scope.startReplaceGroup(-2120167269)
                    androidx.compose.foundation.lazy.layout.a_2.d(keyedProvider, provider.stateHolder, index, itemState.key, scope, 0)
                    // These two end calls close the replace groups opened just above, before the
                    // reusable group is closed, so the group nesting stays balanced.
                    scope.end(false)
                    scope.end(false)
                    scope.endReusableGroup()
                    val stateChanged: Boolean = scope.changed(itemState)
                    var onDispose: Any? = scope.rememberedValue()
                    // The dispose callback is rebuilt only when itemState changed or nothing is
                    // remembered yet, which keeps the same lambda across recompositions.
                    if (stateChanged || onDispose == empty) {
                        onDispose = Lambda17(17, itemState)
                        scope.updateRememberedValue(onDispose)
                    }
                    // The disposable effect is keyed on the item key, so it is disposed and re-run
                    // whenever the key changes.
                    Effects.disposableEffect(key, onDispose as Function1<Any?, Any?>, scope)
                    return
                }
                // An item whose key is no longer present is deactivated rather than composed,
                // while the group structure and effect stay the same as in the active path.
                scope.deactivateToEndGroup(activeChanged)
                scope.end(false)
                scope.endReusableGroup()
                val stateChanged: Boolean = scope.changed(itemState)
                var onDispose: Any? = scope.rememberedValue()
                if (stateChanged || onDispose == empty) {
                    onDispose = Lambda17(17, itemState)
                    scope.updateRememberedValue(onDispose)
                }
                Effects.disposableEffect(key, onDispose as Function1<Any?, Any?>, scope)
                return
            }
            4 ->{
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                val holder = arg1 as Holder3
                // The remembered state holder is stored in the holder before the content runs, so
                // the content reads the current one.
                val stateHolder = Objects.rememberStateHolder(composer)
                holder.holderState.setValue(stateHolder)
                (arg0 as ComposableFunction3).invoke(holder, composer, 0)
                return
            }
            5 ->{
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                // Unless the group is skipped, this body logs arg0 and then always throws
                // NullPointerException.
                Logger.log(arg0)
                throw NullPointerException()
            }
            6 ->{
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                val booleanValue: Boolean = (arg0 as Flag).activeState.getValue() as Boolean
                val content = arg1 as ComposableFunction2
                val boxedValue: Boolean = booleanValue
                val scope: Scope = composer as Scope
                // The content group is keyed by the flag's current active value, so toggling it
                // switches between composing the content and deactivating the group.
                scope.startReusableGroup(boxedValue)
                val activeChanged: Boolean = scope.changed(booleanValue)
                scope.startReplaceGroup(-869707859)
                if (booleanValue){
                    content.invoke(scope, 0)
                    scope.end(false)
                    scope.endReusableGroup()
                    return
                }
                scope.deactivateToEndGroup(activeChanged)
                scope.end(false)
                scope.endReusableGroup()
                return
            }
            7 ->{
                if ((changed and 3) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                // Kind 7 emits a popup layout node that holds the semantics modifier, position
                // callback and remembered content.
                val modifier: Modifier = Modifiers.semantics(Sync.INSTANCE, false, Tags.semanticsProperties)
                val popup: Scope2 = arg0 as Scope2
                val scope: Scope = composer as Scope
                val popupChanged: Boolean = scope.changed(popup)
                var positionCallback: Any? = scope.rememberedValue()
                // The position callback is recreated only when the popup scope changes.
                if (popupChanged || positionCallback == empty) {
                    positionCallback = Lambda2(popup, 1)
                    scope.updateRememberedValue(positionCallback)
                }
                // The second argument is 1.0f when the popup can calculate its position and 0.0f
                // when it cannot.
                val placedModifier: Modifier = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.l(modifier, positionCallback as Function1<Any?, Any?>), if (popup.getCanCalculatePosition()) 1.0f else 0.0f)
                val content: ComposableLambdaN = Composables.rememberComposableLambda(606497925, Lambda3(arg1 as SnapshotState, 2), scope)
                val measurePolicy: PopupMeasurePolicy = PopupMeasurePolicy.INSTANCE
                val keyHash: Int = scope.compoundKeyHash
                val localMap: CompositionLocalMap = scope.currentCompositionLocalMap()
                val materialized: Modifier = Composers.materializeModifier(scope, placedModifier)
                val factory = Appliers.nodeFactory
                // A node can only be emitted through an Applier, and any other applier is reported
                // and ends in an exception.
                if (scope.applier !is Applier) {
                    Composers.invalidApplier()
                    throw NullPointerException()
                }
                scope.startReusableNode()
                // A new node is created during insertion, and otherwise the existing node at this
                // position is reused.
                if (scope.inserting){
                    scope.createNode(factory)
                } else {
                    scope.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are written onto the
                // node, and updateNode writes each value only when it differs.
                Composers.updateNode(scope, measurePolicy, Appliers.setMeasurePolicy)
                Composers.updateNode(scope, localMap, Appliers.setCompositionLocals)
                val setKeyHash = Appliers.setCompositeKeyHash
                // The key hash is written when inserting or when the remembered value differs.
                if (scope.inserting || scope.rememberedValue() != keyHash) {
                    io.sentry.g3_2.o(keyHash, scope, keyHash, setKeyHash)
                }
                Composers.updateNode(scope, materialized, Appliers.setModifier)
                // The child content is composed inside the node, and end(true) then closes the
                // node group opened by startReusableNode.
                content.invoke(scope, 6)
                scope.end(true)
                return
            }
            8 ->{
                // This mask keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and may skip,
                // while changed = 10 gives 10 and always recomposes.
                if ((changed and 11) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                (arg0 as Host).content.invoke(arg1 as Entry, composer, 8)
                return
            }
            else -> {
                if ((changed and 11) == 2) {
                    val scope = composer as Scope
                    if (scope.getSkipping()) {
                        scope.skipToGroupEnd()
                        return
                    }
                }
                // The else case covers kinds 9 and up and invokes the entry's destination content
                // in the animated scope with the fixed flags 72.
                val entry: Entry = arg0 as Entry
                val destination = entry.destination
                val composeDestination: Destination = destination as Destination
                val animatedScope: Pair3 = arg1 as Pair3
                val flags: Int = 72
                composeDestination.content.invoke(animatedScope, entry, composer, flags)
                return
            }
        }
    }

    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when(kind){
            1 -> {
                // Kind 1 wraps the measure scope and constraints in a box scope and subcomposes
                // arg0 as kind 0 content bound to it.
                val boxScope = androidx.compose.foundation.layout.b_2(scope, constraints)
                val slotId = Unit
                // This matches the first constructor, so arg0 holds the content, arg1 holds the
                // box scope, and kind 0 invokes arg0 with arg1.
                val content = ComposeContentLambda(arg0 as ComposableFunction3, 0, boxScope)
                val sentinel = Composables.sentinel
                val measurables = scope.subcompose(slotId, ComposableLambdaN(-1945019079, content, true))
                // The measurer captured in arg1 measures the subcomposed measurables under the
                // same constraints.
                return (arg1 as Measurer).measure(scope, measurables, constraints)
            }
            else -> {
                // Kind 3 and any other kind wrap the provider with the measure scope and pass it,
                // with boxed constraints, to the function in arg1, whose result must be a
                // MeasureResult.
                val itemScope = Wrapper2(arg0 as Provider, scope)
                return (arg1 as ComposableFunction2).invoke(itemScope, Constraints(constraints)) as MeasureResult
            }
        }
    }
}
