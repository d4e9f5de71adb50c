package app.connection

import a0.v1_2
import a0.x1_2
import android.graphics.RectF
import androidx.compose.foundation.layout.FillElement
import com.garnelix.companion_app.R
import endpoint.ConnectorLambda
import endpoint.EndpointConnector
import endpoint.EndpointSession
import event.EndpointEvent
import g0.z4_2
import i0.l2_2
import kotlin.jvm.internal.Lambda
import listener.EndpointListener
import message.EndpointTracker
import message.PayloadMessage
import model.Endpoint
import model.EndpointType
import app.connection.m0_2
import app.connection.x0_2
import app.connection.z_2
import payload.PayloadReceiver
import r1.s1_2
import reconnect.ReconnectManager
import reconnect.StatusForwarder
import status.GoombaStatus
import app.gesture.b2_2
import app.gesture.d2_2
import theme.AppColors
import theme.AppTypography
import ui.IconItem
import ui.PlaceholderText

/** Shared two-argument lambda; [kind] selects the behaviour and [captured] holds its captured value. */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obs: Any?, tagOrData: Any?): Any? {
        return when (kind) {
            0 -> {
                val initial = obs as m0_2
                val target = tagOrData as m0_2
                // True only when both states are PostExit and the captured state's a.d flag is
                // false.
                initial == m0_2.PostExit && target == m0_2.PostExit && !(captured as x0_2).a.d
            }
            1 -> {
                applyDragDelta(obs as m1.t_2, (tagOrData as a1.c_2).a)
                Unit
            }
            2 -> {
                val first = (obs as Number).toFloat()
                val second = (tagOrData as Number).toFloat()
                val state = captured as d2_2
                o5.a_2.D0(state.u0(), null, 0, b2_2(state, first, second, null), 3)
                true
            }
            3 -> l2.h_2(computeSize((obs as l2.j_2).a, tagOrData as l2.k_2))
            4 -> l2.h_2(computeSize((obs as l2.j_2).a, tagOrData as l2.k_2))
            5 -> l2.h_2(computeSize((obs as l2.j_2).a, tagOrData as l2.k_2))
            6 -> {
                obs as r0.d_2
                (tagOrData as Number).toLong()
                a.b_2.s(captured)
                e0.m0_2.a
                null
            }
            7 -> {
                val composer = obs as i0.o_2
                (tagOrData as Number).toInt()
                val composerImpl = composer as i0.s_2
                composerImpl.V(-1451087197)
                val text = o5.g_2.p0((captured as v1_2).r, composerImpl)
                // The group opened with V must be closed with r before the text is returned, or
                // the composer's groups stop matching.
                composerImpl.r(false)
                text
            }
            8 -> {
                applyDragDelta(obs as m1.t_2, (tagOrData as a1.c_2).a)
                Unit
            }
            9 -> {
                val changed = obs as Set<*>
                tagOrData as s0.i_2
                notifySetChanged(changed)
                Unit
            }
            10 -> {
                val changed = obs as Set<*>
                tagOrData as s0.i_2
                notifySetChanged(changed)
                Unit
            }
            11 -> {
                val changed = obs as Set<*>
                tagOrData as s0.i_2
                notifySetChanged(changed)
                Unit
            }
            12 -> {
                val modifier = obs as u0.q_2
                var element: u0.q_2 = tagOrData as u0.o_2
                if (element is u0.l_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.e as Function3<u0.q_2, i0.o_2, Int, u0.q_2>
                    val composer = captured as i0.o_2
                    element = q9.a_2.P0(composer, factory.invoke(u0.n_2.b, composer, 0))
                }
                modifier.l(element)
            }
            13 -> {
                val canvas = obs as b1.s_2
                val layer = tagOrData as e1.b_2
                val coordinator = captured as r1.h1_2
                // The layer is drawn only when the node reports it is attached; otherwise U is set
                // to true so the draw is recorded as skipped.
                if (coordinator.C.W()) {
                    val snapshotObserver: s1_2 = (r1.k0_2.a(coordinator.C) as s1.z_2).snapshotObserver
                    r1.h1_2.X
                    snapshotObserver.a(coordinator, r1.f_2.A, r.q_2(coordinator, canvas, layer, 6))
                    // U is cleared after a real draw so the next pass does not treat the layer as
                    // still pending.
                    coordinator.U = false
                } else {
                    coordinator.U = true
                }
                Unit
            }
            14 -> {
                invoke(obs as i0.o_2, (tagOrData as Number).toInt())
                Unit
            }
            15 -> {
                val first = obs as RectF
                val second = tagOrData as RectF
                val comparator = captured as z1.f0_2
                val firstRect = androidx.compose.ui.graphics.a_2.y(first)
                val secondRect = androidx.compose.ui.graphics.a_2.y(second)
                // A value of 8 selects the first combine; any other value takes the second form,
                // applied the other way round.
                when ((comparator as e0.q_2).r) {
                    8 -> firstRect.f(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
            }
            16 -> {
                invoke(obs as i0.o_2, (tagOrData as Number).toInt())
                Unit
            }
            17 -> {
                invoke(obs as i0.o_2, (tagOrData as Number).toInt())
                Unit
            }
            18 -> {
                invoke(obs as i0.o_2, (tagOrData as Number).toInt())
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
                // Only a timeout is retried, and only for an address with a pending reconnect that
                // still has retries left; that path returns true at once and keeps the entry.
                if (status == GoombaStatus.ERR_TIMEOUT) {
                    val manager = captured as ReconnectManager
                    val pending = manager.pendingReconnects
                    if (pending.containsKey(address)) {
                        val entry = pending[address]!!
                        val logger = manager.logger
                        logger.j()
                        if (entry.retriesLeft > 0) {
                            entry.retriesLeft--
                            logger.b("Trying to reconnect to device $address!")
                            entry.reconnect.invoke()
                            return true
                        }
                    } else {
                        // A timeout with no pending entry is reported as a disconnect, then falls
                        // through to the normal status report.
                        manager.onDisconnected.invoke(address)
                    }
                }
                val manager = captured as ReconnectManager
                manager.onStatus?.invoke(address, status)
                // Every status that is not retried ends the pending reconnect for that address,
                // whatever the status was.
                manager.pendingReconnects.remove(address)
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
                val element = tagOrData as wa.h_2
                val key = element.key
                val collectElement = (captured as be.u_2).v.q(key)
                if (key === xd.u_2.s) {
                    val collectJob = collectElement as xd.x0_2?
                    var emissionJob: xd.x0_2? = null
                    var job: xd.x0_2? = element as xd.x0_2
                    while (job != null) {
                        // Climbs the parent chain past ce.w_2 jobs until it reaches the collecting
                        // job or the first job of another kind.
                        if (job === collectJob || job !is ce.w_2) {
                            emissionJob = job
                            break
                        }
                        job = job.parent
                    }
                    // Any emission whose nearest non-ce.w_2 ancestor is not the collecting job is
                    // rejected before counting.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString())
                    }
                    // A matching job counts as one element only when the collector itself has a
                    // job.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a context element that differs from the collector's, so
                    // the running count can never come back to a valid total.
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }
        }
    }

    fun invoke(composer: i0.o_2, changed: Int) {
        when (kind) {
            14 -> {
                // Bit pattern 2 in the low bits means the inputs are unchanged; if the composer
                // can skip, the content is skipped and nothing is emitted.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as i0.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                (captured as s1.a_2).a(composer, 0)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as i0.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                val text = (captured as PlaceholderText).placeholder
                val style = AppTypography.instance.body
                z4_2.b(text, fillModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    z1.k0_2.a(6, 16744446, AppColors.current(composer).textColor, 0L, 0L, 0L, null, style, null, null, null), composer, 48, 0,
                    65532)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as i0.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val iconRes = captured as Int?
                g0.h1_2.b(q9.a_2.r1(iconRes ?: R.drawable.ic_left_arrow, composer),
                    "Close button", null, 0L, composer, 48, 12)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as i0.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val item = captured as IconItem
                g0.h1_2.b(q9.a_2.r1(item.iconRes, composer), item.description, null, 0L, composer, 0, 12)
            }
        }
    }

    fun handlePayload(address: String, payload: ByteArray) {
        when (kind) {
            20 -> {
                (captured as ae.c0_2).i(PayloadMessage(address, payload))
            }
            22 -> {
                (captured as PayloadReceiver).manager.i(PayloadMessage(address, payload))
            }
            else -> {
                val connector = captured as EndpointConnector
                val endpointInfo = connector.broadcastSender.decode(payload)
                val logger = connector.logger
                // A payload that cannot be decoded is only logged; no endpoint is added and no
                // listener is told.
                if (endpointInfo == null) {
                    logger.a(gb.k_2.S(address, "onEndpointConnected() endpoint is null, address = "))
                } else {
                    val endpointId = endpointInfo.s as String
                    val connectedEndpoint = Endpoint(endpointId, address, endpointInfo.r as EndpointType)
                    logger.b("onEndpointConnected() endpointId = $endpointId, address = $address")
                    // The endpoint is registered and its state stored before listeners get event
                    // 1, so they can look it up while handling it.
                    connector.endpointRegistry.add(connectedEndpoint)
                    connector.refresh()
                    val endpointState = h4.c_2.T0(connectedEndpoint)
                    val endpointStates = connector.endpointStates
                    endpointStates.F(connectedEndpoint, endpointState)
                    @Suppress("UNCHECKED_CAST")
                    for (listener in connector.listenerHolder.r as Set<EndpointListener>) {
                        listener.onEvent(EndpointEvent(connectedEndpoint, 1))
                    }
                    EndpointTracker.track(connectedEndpoint)
                    val session = EndpointSession(endpointStates, connector.sessionConfig)
                    // A new session replaces any previous one on each successful connect.
                    session.callback = ConnectorLambda(connector, 2)
                    connector.session = session
                }
            }
        }
    }

    fun notifySetChanged(messageSet: Set<*>) {
        when (kind) {
            9 -> {
                val recomposer = captured as l2_2
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only while the state compares at or above Idle; below
                    // it the block yields null and nothing is resumed.
                    if ((recomposer.r.value as i0.f2_2).compareTo(i0.f2_2.Idle) >= 0) {
                        if (messageSet is k0.g_2) {
                            // Walks the scatter set's slots directly
                            val scatterSet = messageSet.r
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A metadata byte below 128 marks a full slot; this test is
                                    // true when at least one of the eight bytes in the word is
                                    // full, so words holding only empty or deleted slots are
                                    // skipped.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Every word holds eight slots except the last one read,
                                        // where the count drops to seven; for example with
                                        // lastIndex 3, i = 3 gives 8 - 1 = 7 and i = 2 gives 8.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of metadata word i maps to element index i
                                                // * 8 + j, so word 2, byte 5 reads elements[21].
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are s0.h0_2 are kept only when c(1)
                                                // is true; any other element is always kept.
                                                if (element !is s0.h0_2 || element.c(1)) {
                                                    recomposer.g.d(element)
                                                }
                                            }
                                            // Shifting right by one byte brings the next slot's
                                            // metadata into the low eight bits tested above.
                                            slot = slot shr 8
                                        }
                                        // A short word can only be the last one, so the walk ends
                                        // after it.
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
                                if (element is s0.h0_2 && !element.c(1)) continue
                                recomposer.g.d(element)
                            }
                        }
                        // The continuation is taken inside the lock but resumed after leaving it,
                        // so resuming never runs while recomposer.b is held.
                        recomposer.v()
                    } else null
                }
                continuation?.l(Unit)
            }
            10 -> {
                if (messageSet is k0.g_2) {
                    // Walks the scatter set's slots directly
                    val scatterSet = messageSet.r
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Same full-slot test as the recomposer branch: a word with no full
                            // byte is skipped.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // One matching element is enough, so the whole set is
                                        // handed on once and the walk stops.
                                        if (element !is s0.h0_2 || element.c(4)) {
                                            (captured as zd.g_2).z(messageSet)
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
                // Plain sets use the same rule: forward the whole set if any element is not an
                // s0.h0_2 or reports c(4).
                if (messageSet.any { it !is s0.h0_2 || it.c(4) }) {
                    (captured as zd.g_2).z(messageSet)
                }
            }
            else -> {
                val observer = captured as s0.a0_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // Pending notifications accumulate: none yet stores this set, one set becomes
                    // a two-set list, and an existing list gets this set appended.
                    val updated: Collection<*> = when (old) {
                        null -> messageSet
                        is Set<*> -> nb.d0_2.w0(arrayOf(old, messageSet))
                        is List<*> -> ua.s_2.P1(nb.d0_2.v0(messageSet), old)
                        else -> i0.u_2.j("Unexpected notification")
                    }
                    do {
                        // The update is published only if no other thread replaced the pending
                        // value meanwhile; otherwise the merge is rebuilt from the fresh value.
                        if (pending.compareAndSet(old, updated)) {
                            // The notifier is scheduled only when s0.a0_2.a reports it is needed,
                            // so several quick updates can share one delivery.
                            if (s0.a0_2.a(observer)) {
                                val notifier = z_2(19, observer)
                                observer.a.invoke(notifier)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    fun computeSize(l: Long, k_: l2.k_2): Long {
        return when (kind) {
            // Only the low 32 bits of l are passed, and the result goes into the second slot with
            // the first set to 0.
            3 -> xd.y_2.a(0, (captured as u0.h_2).a(0, (l and 0xffffffffL).toInt()))
            4 -> (captured as u0.e_2).a(0L, l, k_)
            else -> xd.y_2.a((captured as u0.g_2).a(0, (l shr 32).toInt(), k_), 0)
        }
    }

    fun applyDragDelta(change: m1.t_2, pointer: Long) {
        when (kind) {
            1 -> {
                val node = captured as t.s0_2
                if (node.H.invoke(change) as Boolean) {
                    // The flag makes the collecting coroutine start only once, however many
                    // changes arrive.
                    if (!node.M) {
                        // The channel is created lazily on the first accepted change and then
                        // reused.
                        if (node.K == null) {
                            node.K = o5.f_2.c(Int.MAX_VALUE, null, 6)
                        }
                        node.M = true
                        o5.a_2.D0(node.u0(), null, 0, t.r0_2(node, null), 3)
                    }
                    val signX = Math.signum(a1.c_2.d(change.c))
                    val position = change.c
                    val signY = Math.signum(a1.c_2.e(position))
                    // The pointer delta takes its signs from the change position, so each axis
                    // moves in the same direction as the position on that axis.
                    val delta = a1.c_2.g(position, gb.j_2.e(a1.c_2.d(pointer) * signX, a1.c_2.e(pointer) * signY))
                    node.K?.z(t.x_2(delta))
                }
            }
            else -> (captured as x1_2).e(pointer)
        }
    }
}
