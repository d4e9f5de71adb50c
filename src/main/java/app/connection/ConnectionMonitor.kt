/*
 * Forwards flow values down one of several paths chosen by kind, and the same three constructor
 * values mean different things on each path. Kind 0 writes into owner a boolean taken from a
 * function held in downstream. Kinds 1 and 2 pass each SocketEvent to handleEvent, which runs
 * heartbeat handling for kind 1 and address disconnect cleanup for any other kind. Kind 3 forwards
 * a value only when its key differs from the last stored key. Any other kind, including the 4 set
 * by the secondary constructor, hands the value to o5.b_2.C0.
 */
package app.connection

import net.veltavo.Discovery
import app.ble2.BleDisconnectReason
import s8.ConnectionCallback
import app.socket.SslSocketConnection
import app.endpoint2.HeartbeatClient
import app.endpoint2.SocketEvent

/**
 * Collector shared by several flows; [kind] selects which behaviour runs.
 */
class ConnectionMonitor(val owner: Any?, val target: Any?, val downstream: Any?, val kind: Int) : ae.h_2 {

    /**
     * Kind 4 sends every emit to the else branch, with the context as owner and the wrapped
     * collector built into downstream.
     */
    constructor(collector: ae.h_2, context: wa.j_2) : this(
        context,
        ce.a_2.d(context),
        be.a0_2(collector, null),
        4
    )

    /**
     * Returns COROUTINE_SUSPENDED only when a delegated call suspends, and ta.a0_2.a once the work
     * has finished.
     */
    override fun emit(value: Any?, continuation: wa.e_2): Any? {
        when (kind) {
            0 -> {
                val isConnected = value as Boolean
                val state = owner as i0.y1_2
                // When the value is false the function is never called and the state is set to
                // false.
                val connected = if (isConnected) {
                    val stateHolder = downstream as i0.s3_2
                    val function = stateHolder.value as fb.m_2
                    val connectB = target as q.x1_2
                    function.invoke(
                        connectB.b(),
                        connectB.d.value
                    ) as Boolean
                } else {
                    false
                }
                state.value = connected
            }

            1, 2 -> {
                handleEvent(value as SocketEvent)
            }

            3 -> {
                val outerMap = owner as ae.f_2
                val key =
                    outerMap.s.invoke(value)
                val ref = target as gb.x_2
                val prev = ref.r
                // A value passes when ref still holds the be.c_2.b marker or when outerMap.t does
                // not report prev and key as matching; otherwise it is dropped without being
                // emitted.
                if (prev === be.c_2.b || !(outerMap.t.invoke(
                        prev,
                        key
                    ) as Boolean)
                ) {
                    // The key is stored before the inner emit, so the next value is compared
                    // against this one even if the emit suspends.
                    ref.r = key
                    val inner = downstream as ae.h_2
                    if (inner.emit(value, continuation) === xa.a_2.COROUTINE_SUSPENDED) {
                        return xa.a_2.COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                val result = o5.b_2.C0(owner as wa.j_2, value, target, downstream as fb.m_2, continuation)
                if (result === xa.a_2.COROUTINE_SUSPENDED) {
                    return result
                }
            }
        }
        return ta.a0_2.a
    }

    fun handleEvent(it: SocketEvent): ta.a0_2 {
        when (kind) {
            1 -> {
                // When the socket reports no inetAddress nothing happens, so no callback or close
                // runs.
                if (it === SocketEvent.ON_FINISH) {
                    val wSocket = owner as HeartbeatClient
                    val inetAddress = wSocket.socket.inetAddress
                    if (inetAddress != null) {
                        val sslConnection = target as SslSocketConnection
                        val connectionCallback = downstream as ConnectionCallback
                        val logger = sslConnection.logger
                        inetAddress.hostAddress
                        logger.d()
                        // The callback is told about the lost host before closeConnection runs
                        // with the heartbeat failure reason.
                        connectionCallback.onConnectionLost(inetAddress.hostAddress)
                        sslConnection.closeConnection(
                            inetAddress.hostAddress,
                            BleDisconnectReason.HEART_BEAT_FAILURE
                        )
                    }
                } else if (it === SocketEvent.ON_ROUND) {
                    val wSocket = owner as HeartbeatClient
                    // Each round sends a ping encoded in UTF-8.
                    wSocket.send("ping".toByteArray(Charsets.UTF_8))
                }
            }

            else -> {
                val discovery = owner as Discovery
                // On this path target must be the address string, because each cast here assumes
                // it.
                discovery.logger.log("onDisconnectedListener called on address " + target as String)
                discovery.onDisconnected.invoke(target as String)
                val connections = discovery.connections.values
                val address = target as String
                val connection =
                    connections.find { it.socket().inetAddress.hostAddress == address }
                if (connection != null) {
                    val discovery1 = owner as Discovery
                    val address1 = target as String
                    connection.socket().close()
                    discovery1.connections.remove(address1)
                    discovery1.trackedAddresses.remove(address1)
                }
                // Whether or not a connection matched, the element stored under xd.u_2.s is read
                // from downstream's context, and e(null) is called on it when it is present.
                val context = (downstream as xd.x_2).i()
                val job = context.q(xd.u_2.s) as xd.x0_2?
                job?.e(null)
            }
        }
        return ta.a0_2.a
    }
}
