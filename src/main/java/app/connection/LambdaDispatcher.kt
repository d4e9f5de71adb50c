// The library branches are library lambda bodies R8 merged in here; they read the libraries'
// internal members the way the library's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.connection

import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import android.graphics.RectF
import androidx.compose.foundation.layout.fillMaxWidth
import com.garnelix.companion_app.R
import app.ble2.BleEndpoint
import peripheral.ServerCommunicator as EndpointConnector
import server.PendingConnection
import event.EndpointEvent
import g0.z4_2
import androidx.compose.runtime.Recomposer
import kotlin.jvm.internal.Lambda
import app.ipc.connection.IpcCallbackRegistration
import app.endpoint2.EndpointManager
import message.PayloadMessage
import app.ble2.BleHwModel
import app.device.DeviceUtils
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.ble.peripheral.BleServer
import androidx.compose.ui.node.OwnerSnapshotObserver
import app.ble.client.ConnectionManager as ReconnectManager
import reconnect.StatusForwarder
import nearby.bluetooth.BluetoothError as GoombaStatus
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.DragEvent
import theme.AppColors
import theme.AppTypography
import ui.IconItem
import ui.PlaceholderText
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.ble.client.ConnectionHolder
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import runtime.LibraryAccess

/** Shared two-argument lambda; [kind] selects the behaviour and [captured] holds its captured value. */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts the two arguments, and sometimes captured, to the types its kind expects,
     * so a mismatched call fails with ClassCastException. Kinds 1 and 8 go to applyDragDelta, 3 to
     * 5 to computeSize, 9 to 11 to notifySetChanged, 14 and 16 to 18 to the Composer overload, and
     * 20, 22 and 23 to handlePayload; every other kind falls to the coroutine-context check at the
     * end.
     */
    override fun invoke(obs: Any?, tagOrData: Any?): Any? {
        return when (kind) {
            0 -> {
                val initial = obs as EnterExitState
                val target = tagOrData as EnterExitState
                // True only when both states are PostExit and the captured ExitTransition's data
                // does not set hold; any other pair gives false.
                initial == EnterExitState.PostExit && target == EnterExitState.PostExit && !(captured as ExitTransition).data.hold
            }
            1 -> {
                applyDragDelta(obs as PointerInputChange, tagOrData as Offset)
                Unit
            }
            2 -> {
                // Both arguments go through Number so boxed Int, Long or Float values are all
                // accepted.
                val first = (obs as Number).toFloat()
                val second = (tagOrData as Number).toFloat()
                val state = captured as DragGestureNode
                // ScrollableNode keeps this same scroll-by lambda of the library in its private
                // scrollByAction (ScrollableNode itself is private to its file); it launches the
                // semantics scroll by (first, second) on the node's coroutine scope.
                (LibraryAccess.field(state, "scrollByAction") as (Float, Float) -> Boolean).invoke(first, second)
                // The result is true whatever the scroll-by lambda returned.
                true
            }
            // Kinds 3, 4 and 5 share the call; computeSize picks the alignment rule from kind.
            3 -> computeSize(obs as IntSize, tagOrData as LayoutDirection)
            4 -> computeSize(obs as IntSize, tagOrData as LayoutDirection)
            5 -> computeSize(obs as IntSize, tagOrData as LayoutDirection)
            6 -> {
                obs as SaverScope
                (tagOrData as Number).toLong()
                a.b_2.s(captured)
                e0.m0_2.a
                null
            }
            7 -> {
                val composer = obs as Composer
                (tagOrData as Number).toInt()
                val composerImpl = composer
                // The fixed group key brackets the string lookup; the start and end calls must
                // stay paired or the composer's group structure breaks.
                composerImpl.startReplaceableGroup(-1451087197)
                // The captured entry's private stringId is read and passed with the composer; that
                // result becomes this lambda's return value.
                val text = o5.g_2.p0(LibraryAccess.field(captured as TextContextMenuItems, "stringId") as Int, composerImpl)
                composerImpl.endReplaceableGroup()
                text
            }
            8 -> {
                applyDragDelta(obs as PointerInputChange, tagOrData as Offset)
                Unit
            }
            9 -> {
                val changed = obs as Set<*>
                tagOrData as Snapshot
                notifySetChanged(changed)
                Unit
            }
            10 -> {
                val changed = obs as Set<*>
                tagOrData as Snapshot
                notifySetChanged(changed)
                Unit
            }
            11 -> {
                val changed = obs as Set<*>
                tagOrData as Snapshot
                notifySetChanged(changed)
                Unit
            }
            12 -> {
                // Acts as a fold step: modifier is the chain built so far and tagOrData is the
                // next element to append.
                val modifier = obs as Modifier
                var element: Modifier = tagOrData as Modifier.Element
                // Only ComposedModifier elements are expanded: their factory runs with the empty
                // Modifier, the captured composer and 0, and the resulting value replaces the
                // element; other elements are appended unchanged.
                if (Class.forName("androidx.compose.ui.ComposedModifier").isInstance(element)) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = LibraryAccess.field(element, "factory") as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = q9.a_2.P0(composer, factory.invoke(Modifier, composer, 0))
                }
                modifier.then(element)
            }
            13 -> {
                val canvas = obs as Canvas
                val layer = tagOrData as GraphicsLayer?
                val coordinator = captured as NodeCoordinator
                // Drawing runs only for a placed layout node; otherwise nothing is drawn and the
                // skip is recorded as true.
                if (coordinator.layoutNode.isPlaced) {
                    val snapshotObserver: OwnerSnapshotObserver = coordinator.layoutNode.requireOwner().snapshotObserver
                    val onCommitAffectingLayer = LibraryAccess.staticField(NodeCoordinator::class.java, "onCommitAffectingLayer") as (NodeCoordinator) -> Unit
                    // Reads made while drawing are tracked with the coordinator as scope, so a
                    // later change to them calls onCommitAffectingLayer for this coordinator.
                    snapshotObserver.observeReads(coordinator, onCommitAffectingLayer) { drawContainedDrawModifiers(coordinator, canvas, layer) }
                    setLastLayerDrawingWasSkipped(coordinator, false)
                } else {
                    setLastLayerDrawingWasSkipped(coordinator, true)
                }
                Unit
            }
            14 -> {
                // Kinds 14 and 16 to 18 reuse the Composer overload and always return Unit.
                invoke(obs as Composer, (tagOrData as Number).toInt())
                Unit
            }
            15 -> {
                val first = obs as RectF
                val second = tagOrData as RectF
                val comparator = captured as TextInclusionStrategy
                val firstRect = androidx.compose.ui.graphics.a_2.y(first)
                val secondRect = androidx.compose.ui.graphics.a_2.y(second)
                // The strategy decides whether the first rect (a text segment's bounds) counts as
                // inside the second (the area asked about).
                comparator.isIncluded(firstRect, secondRect)
            }
            16 -> {
                invoke(obs as Composer, (tagOrData as Number).toInt())
                Unit
            }
            17 -> {
                invoke(obs as Composer, (tagOrData as Number).toInt())
                Unit
            }
            18 -> {
                invoke(obs as Composer, (tagOrData as Number).toInt())
                Unit
            }
            19 -> {
                val endpointId = obs as String
                val status = tagOrData as GoombaStatus
                (captured as StatusForwarder).onStateChanged.invoke(endpointId, o5.d_2.t0(status))
                Unit
            }
            20 -> {
                handlePayload(obs as String, tagOrData as ByteArray)
                Unit
            }
            21 -> {
                val address = obs as String
                val status = tagOrData as GoombaStatus
                // Only ERR_TIMEOUT can trigger a retry. With retriesLeft 1, a first timeout drops
                // it to 0, reruns connectionAction and returns true; a second timeout finds 0 and
                // falls through to onEvent, removal and false.
                if (status == GoombaStatus.ERR_TIMEOUT) {
                    val manager = captured as ReconnectManager
                    val pending = manager.pendingConnections
                    if (pending.containsKey(address)) {
                        val entry = pending[address] as ConnectionHolder
                        val logger = manager.logger
                        logger.j()
                        if (entry.retriesLeft > 0) {
                            entry.retriesLeft--
                            logger.b("Trying to reconnect to device $address!")
                            entry.connectionAction.invoke()
                            // Returning here skips onEvent and removal, so the pending entry stays
                            // for the next attempt.
                            return true
                        }
                    } else {
                        // A timeout for an address with no pending entry reports a client
                        // disconnect, then still reaches onEvent below.
                        manager.onClientDisconnected?.invoke(address)
                    }
                }
                val manager = captured as ReconnectManager
                // Every status other than a retried timeout reaches onEvent, and the address is
                // then dropped from pendingConnections.
                manager.onEvent?.invoke(address, status)
                manager.pendingConnections.remove(address)
                false
            }
            22 -> {
                handlePayload(obs as String, tagOrData as ByteArray)
                Unit
            }
            23 -> {
                handlePayload(obs as String, tagOrData as ByteArray)
                Unit
            }
            else -> {
                // Verifies that an emission comes from the collecting coroutine
                val count = (obs as Number).toInt()
                // Works as a fold over the emission's context: count is the running total and each
                // element is compared with the collecting context's element of the same key.
                val element = tagOrData as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                // The Job key gets a looser match than other keys, since an emission may come from
                // a scope nested inside the collector.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob: Job? = null
                    var job: Job? = element as Job
                    // The walk climbs through ScopeCoroutine parents and stops at the collecting
                    // job or the first job that is not a ScopeCoroutine. An emission inside a
                    // scope opened by the collector reaches the collecting job; one from a job
                    // that is not a ScopeCoroutine stops there and fails the check.
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString())
                    }
                    // Counts the Job only when the collecting context has one; for a context
                    // holding a Job and a dispatcher that both match, count goes 0, 1, 2.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE is returned for any non-Job element that is not the very
                    // instance the collecting context holds.
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }
        }
    }

    /**
     * Only kinds 14 and 16 to 18 reach here; the else branch covers 18.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            14 -> {
                // Kind 14 masks with 3 and the others with 0xb. For changed = 10, 10 and 3 is 2,
                // so kind 14 may skip, while 10 and 0xb is 10, so the others recompose. Skipping
                // also needs composer.skipping, and then the group is jumped to its end without
                // emitting anything.
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The captured view's content is emitted with this composer and 0 for its change
                // flags.
                ComposableCalls.content(captured as AbstractComposeView, composer, 0)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Arguments are the placeholder text, a full-width modifier and the body style
                // copied with the current theme text color; the remaining arguments stay zero,
                // null or false.
                val fillModifier: Modifier = Modifier.fillMaxWidth()
                val text = (captured as PlaceholderText).placeholder
                val style = AppTypography.instance.body
                z4_2.b(text, fillModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style.copy(color = AppColors.current(composer).textColor), composer, 48, 0,
                    65532)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null icon resource falls back to R.drawable.ic_left_arrow, always labelled
                // "Close button".
                val iconRes = captured as Int?
                g0.h1_2.b(q9.a_2.r1(iconRes ?: R.drawable.ic_left_arrow, composer),
                    "Close button", null, 0L, composer, 48, 12)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val item = captured as IconItem
                // Icon and description both come from the captured IconItem.
                g0.h1_2.b(q9.a_2.r1(item.iconRes, composer), item.description, null, 0L, composer, 0, 12)
            }
        }
    }

    fun handlePayload(address: String, payload: ByteArray) {
        when (kind) {
            20 -> {
                (captured as MutableSharedFlow<PayloadMessage>).tryEmit(PayloadMessage(address, payload))
            }
            22 -> {
                (captured as BleServer).channel.tryEmit(PayloadMessage(address, payload))
            }
            else -> {
                val connector = captured as EndpointConnector
                // The payload is parsed into a pair of hardware model and endpoint id, or null.
                val endpointInfo = connector.broadcastSender.parseDeviceData(payload)
                val logger = connector.log
                // For a null result only the address reaches the logger; nothing is registered and
                // pendingConnection is left as it was.
                if (endpointInfo == null) {
                    logger.a(gb.k_2.S(address, "onEndpointConnected() endpoint is null, address = "))
                } else {
                    val endpointId = endpointInfo.second as String
                    val connectedEndpoint = BleEndpoint(endpointId, address, endpointInfo.first as BleHwModel)
                    logger.b("onEndpointConnected() endpointId = $endpointId, address = $address")
                    // The endpoint enters the registry before auto-reconnect is refreshed and
                    // before any listener hears of it, so both see it already registered.
                    connector.endpointRegistry.addEndpoint(connectedEndpoint)
                    connector.refreshAutoReconnect()
                    val endpointState = DeviceUtils.transportOf(connectedEndpoint)
                    val endpointStates = connector.connectionManager
                    endpointStates.logEndpointConnected(connectedEndpoint, endpointState)
                    @Suppress("UNCHECKED_CAST")
                    for (listener in connector.listeners.delegate as Set<IpcCallbackRegistration>) {
                        // Each registered IPC callback gets its own EndpointEvent with code 1 for
                        // the new endpoint.
                        listener.invokeCallback(EndpointEvent(connectedEndpoint, 1))
                    }
                    EndpointManager.addEndpoint(connectedEndpoint)
                    // connectionManager must also be an analytics.AnalyticsManager or this cast
                    // throws; the new PendingConnection replaces any earlier one on the connector.
                    val session = PendingConnection(connector.broadcastHandler, endpointStates as analytics.AnalyticsManager, connector.log)
                    connector.pendingConnection = session
                }
            }
        }
    }

    fun notifySetChanged(messageSet: Set<*>) {
        when (kind) {
            9 -> {
                val recomposer = captured as Recomposer
                // Work is done under the recomposer's stateLock, but the continuation is only
                // handed out and resumed after the lock is released.
                val continuation = synchronized(LibraryAccess.field(recomposer, "stateLock")) {
                    // Changes are taken only while the recomposer state is at or after Idle in the
                    // enum's order; otherwise nothing is recorded and no continuation is resumed.
                    if (((LibraryAccess.field(recomposer, "_state") as StateFlow<*>).value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        if (messageSet is ScatterSetWrapper<*>) {
                            // Walks the scatter set's slots directly
                            val scatterSet = messageSet.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Metadata holds one Long per group of eight slots, and lastIndex is
                            // the final group to visit; if fewer than two Longs exist the walk is
                            // skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Groups that fail this metadata test are skipped whole; in
                                    // the others each byte is inspected in turn.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastIndex and 7 for the
                                        // last: at i == lastIndex the difference is 0, its inverse
                                        // is -1, and -1 ushr 31 is 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A low byte below 128 marks a full slot whose element
                                            // is read.
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot index is group times eight plus byte
                                                // position, so i = 2, j = 3 reads elements[19].
                                                val element = elements[(i shl 3) + j]
                                                // Non-StateObjectImpl entries are always kept; state
                                                // objects only if they were read during composition.
                                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                                    // A null element here throws at !!.
                                                    snapshotInvalidations(recomposer).add(element!!)
                                                }
                                            }
                                            // Shifting right by eight brings the next slot's
                                            // metadata byte into the low byte.
                                            slot = slot shr 8
                                        }
                                        // A group that yields fewer than eight slots is the last
                                        // one, so the walk ends.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in messageSet) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) continue
                                snapshotInvalidations(recomposer).add(element!!)
                            }
                        }
                        // deriveStateLocked returns the continuation to resume, or null when
                        // nothing waits.
                        LibraryAccess.call(recomposer, "deriveStateLocked", arrayOf()) as CancellableContinuation<Unit>?
                    } else null
                }
                continuation?.resume(Unit)
            }
            10 -> {
                if (messageSet is ScatterSetWrapper<*>) {
                    // Walks the scatter set's slots directly
                    val scatterSet = messageSet.set
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // Kind 10 sends the whole set at most once, on the first
                                        // element that is not a state object or was read by a
                                        // snapshot flow; the return after trySend stops the scan.
                                        if (element !is StateObjectImpl || element.isReadIn(ReaderKind.SnapshotFlow)) {
                                            (captured as SendChannel<Set<*>>).trySend(messageSet)
                                            return
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    return
                                }
                            }
                            if (i == lastIndex) {
                                return
                            }
                            i++
                        }
                    }
                    return
                }
                // Same rule for other set types; an empty set sends nothing.
                if (messageSet.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    (captured as SendChannel<Set<*>>).trySend(messageSet)
                }
            }
            else -> {
                val observer = captured as SnapshotStateObserver
                while (true) {
                    val pending = LibraryAccess.field(observer, "pendingChanges") as AtomicReference<Any?>
                    val old = pending.get()
                    // A null pendingChanges takes the new set as is, a previous Set is passed with
                    // the new one as a two-element array, a List gets the set appended, and any
                    // other value is a runtime error.
                    val updated: Collection<*> = when (old) {
                        null -> messageSet
                        is Set<*> -> nb.d0_2.w0(arrayOf(old, messageSet))
                        is List<*> -> old + listOf(messageSet)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    do {
                        // On success drainChanges decides whether notifications are sent, and the
                        // method returns. If another thread has replaced pendingChanges, the inner
                        // loop exits and the outer loop rebuilds updated from the new value.
                        if (pending.compareAndSet(old, updated)) {
                            if (LibraryAccess.call(observer, "drainChanges", arrayOf()) as Boolean) {
                                // sendNotifications hands the delivery to the observer's executor.
                                LibraryAccess.call(observer, "sendNotifications", arrayOf())
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    fun computeSize(l: IntSize, k_: LayoutDirection): IntOffset {
        return when (kind) {
            // Aligns a zero-height item in the height and returns it as a y offset;
            // Alignment.CenterVertically with height 100 gives IntOffset(0, 50).
            3 -> IntOffset(0, (captured as Alignment.Vertical).align(0, l.height))
            // Aligns a zero size in the whole size with the layout direction; Alignment.BottomEnd
            // in 200 by 100, left to right, gives IntOffset(200, 100).
            4 -> (captured as Alignment).align(IntSize.Zero, l, k_)
            else -> IntOffset((captured as Alignment.Horizontal).align(0, l.width, k_), 0)
        }
    }

    fun applyDragDelta(change: PointerInputChange, pointer: Offset) {
        when (kind) {
            1 -> {
                val node = captured as DragGestureNode
                // Changes rejected by the node's _canDrag filter send no event at all.
                if ((LibraryAccess.field(node, "_canDrag") as (PointerInputChange) -> Boolean).invoke(change)) {
                    if (!(LibraryAccess.field(node, "isListeningForEvents") as Boolean)) {
                        // The unlimited channel is created once and before listening starts, so
                        // the collecting coroutine always has a channel to read.
                        if (dragChannel(node) == null) {
                            // The accessor is found by its parameter types, so the node and the
                            // channel are passed as its two arguments.
                            LibraryAccess.call(node, "access\$setChannel\$p", arrayOf(DragGestureNode::class.java, Channel::class.java), node, Channel<DragEvent>(Channel.UNLIMITED))
                        }
                        // startListeningForEvents sets the flag and launches the collecting coroutine.
                        LibraryAccess.call(node, "startListeningForEvents", arrayOf())
                    }
                    val signX = Math.signum(change.position.x)
                    val position = change.position
                    val signY = Math.signum(position.y)
                    // Each pointer component is scaled by the sign of the position component and
                    // subtracted. Position (10, -4) with pointer (3, 2) gives signs (1, -1), the
                    // offset (3, -2) and a delta of (7, -2).
                    val delta = position - Offset(pointer.x * signX, pointer.y * signY)
                    // On an unlimited channel trySend does not suspend; the delta is sent as a
                    // DragStarted event.
                    dragChannel(node)?.trySend(DragEvent.DragStarted(delta))
                }
            }
            else -> (captured as TextDragObserver).onDrag(pointer)
        }
    }

    /** DragGestureNode's private event channel (null until the first accepted drag start). */
    private fun dragChannel(node: DragGestureNode): Channel<DragEvent>? =
        LibraryAccess.field(node, "channel") as Channel<DragEvent>?

    /** Recomposer's private set of state objects changed since the last recomposition. */
    private fun snapshotInvalidations(recomposer: Recomposer): MutableScatterSet<Any> =
        LibraryAccess.field(recomposer, "snapshotInvalidations") as MutableScatterSet<Any>

    /** NodeCoordinator's private drawContainedDrawModifiers(canvas, layer). */
    private fun drawContainedDrawModifiers(coordinator: NodeCoordinator, canvas: Canvas, layer: GraphicsLayer?) {
        // GraphicsLayer is named in the signature so the method still resolves when layer is null.
        LibraryAccess.call(coordinator, "drawContainedDrawModifiers", arrayOf(Canvas::class.java, GraphicsLayer::class.java), canvas, layer)
    }

    /** Sets NodeCoordinator's private lastLayerDrawingWasSkipped through the accessor Kotlin generated for its lambdas. */
    private fun setLastLayerDrawingWasSkipped(coordinator: NodeCoordinator, skipped: Boolean) {
        // javaPrimitiveType makes the lookup match a primitive boolean parameter rather than the
        // boxed Boolean.
        LibraryAccess.call(coordinator, "access\$setLastLayerDrawingWasSkipped\$p",
            arrayOf(NodeCoordinator::class.java, Boolean::class.javaPrimitiveType), coordinator, skipped)
    }
}
