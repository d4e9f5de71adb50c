/*
 * Routes each value given to a by idx. Mode 0 sets or animates a position holder, and mode 1 keeps
 * a list of interactions and animates a state layer toward the newest one. Mode 2 logs BLE events
 * and reports disconnects, and modes 3 and 4 hand found BLE devices or Wi-Fi networks to their
 * owners. Mode 5 turns network payloads into endpoints, mode 6 runs a side call before forwarding,
 * and any other idx reads the value as a subscription count. outerThis and scope are untyped and
 * each mode casts them itself, so pairing an idx with the wrong objects fails at a cast.
 */
package app.session

import net.veltavo.NetworkDiscovery
import g7.BleEndpointEvent
import g7.BleEvent
import h4.DeviceUtils
import app.wifi.selection.WifiScanViewModel
import app.ble2.BleEndpoint
import app.devices.DeviceDisconnected
import app.devices.DeviceViewModel
import app.endpoint2.EndpointConnection
import app.endpoint2.Payload
import y7.BleScanController

// Shared collector; idx selects which behaviour is used
class `EventDispatchHandler`(
    val outerThis: Any?,
    val idx: Int,
    val scope: Any?,
) : ae.h_2 {

    /**
     * Reorders the arguments so the view model becomes outerThis and the coroutine scope becomes
     * scope.
     */
    constructor(scope: xd.x_2, viewModel: androidx.lifecycle.u0_2, idx: Int) : this(viewModel, idx, scope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: Any?) {
        when (idx) {
            0 -> {
                // Only field a of the incoming value is used, and it is compared against the
                // current value of animatable.
                val target = (value as a1.c_2).a
                val animatable = outerThis as q.e_2
                // Animate only when both positions are specified and the vertical position changed
                if (gb.j_2.t((animatable.d() as a1.c_2).a) && gb.j_2.t(target) &&
                    a1.c_2.e((animatable.d() as a1.c_2).a) != a1.c_2.e(target)
                ) {
                    // animateToTarget is not called here but handed to D0 together with scope.
                    o5.a_2.D0(scope as xd.x_2, null, 0, { animateToTarget(animatable, target) }, 3)
                } else {
                    // This branch sets the position with no animation, for example when either
                    // position fails t or the e components are equal.
                    animatable.e(a1.c_2(target))
                }
            }
            1 -> {
                val interaction = value as u.k_2
                val instance = outerThis as f0.t_2
                // An o_2 goes to instance.e with the scope, while p_2 and n_2 both pass their a
                // field to instance.g.
                if (interaction is u.o_2) {
                    instance.e(interaction, scope as xd.x_2)
                } else if (interaction is u.p_2) {
                    instance.g(interaction.a)
                } else if (interaction is u.n_2) {
                    instance.g(interaction.a)
                } else {
                    // h_2, d_2 and b_2 are pushed onto list d, while i_2, e_2, c_2 and a_2 remove
                    // the interaction held in their a field.
                    val coroutineScope = scope as xd.x_2
                    val stateLayer = instance.r
                    val isHover = interaction is u.h_2
                    if (isHover) {
                        (stateLayer.d as MutableList<Any?>).add(interaction)
                    } else if (interaction is u.i_2) {
                        (stateLayer.d as MutableList<Any?>).remove(interaction.a)
                    } else if (interaction is u.d_2) {
                        (stateLayer.d as MutableList<Any?>).add(interaction)
                    } else if (interaction is u.e_2) {
                        (stateLayer.d as MutableList<Any?>).remove(interaction.a)
                    } else if (interaction is u.b_2) {
                        (stateLayer.d as MutableList<Any?>).add(interaction)
                    } else if (interaction is u.c_2) {
                        (stateLayer.d as MutableList<Any?>).remove(interaction.a)
                    } else {
                        // A type not handled above returns here, leaving both d and e untouched.
                        if (interaction !is u.a_2) {
                            return
                        }
                        (stateLayer.d as MutableList<Any?>).remove(interaction.a)
                    }
                    // The newest interaction left in the list wins, or null if the list is empty.
                    // For example, a hover h then a press d gives [h, d] and current d, and an e_2
                    // whose a is d leaves [h] with current h.
                    val current = (stateLayer.d as List<Any?>).lastOrNull() as u.k_2?
                    if (stateLayer.e as u.k_2? != current) {
                        // Nothing is animated while the top of the list stays equal to the stored
                        // e.
                        if (current != null) {
                            // The alpha is chosen by the incoming interaction, not by current. A
                            // hover picks c, d_2 picks b and b_2 picks a from the value of b, and
                            // a removal that exposes an older interaction targets 0.
                            val targetAlpha = if (isHover) {
                                ((stateLayer.b as i0.s3_2).getValue() as f0.h_2).c
                            } else if (interaction is u.d_2) {
                                ((stateLayer.b as i0.s3_2).getValue() as f0.h_2).b
                            } else if (interaction is u.b_2) {
                                ((stateLayer.b as i0.s3_2).getValue() as f0.h_2).a
                            } else {
                                0.0f
                            }
                            // The spec stays u_2.a unless current is a d_2 or b_2, in which case
                            // it becomes b2_2 built from 45.
                            var spec = f0.u_2.a
                            if (current !is u.h_2) {
                                if (current is u.d_2) {
                                    spec = q.b2_2(45, q.e0_2.c, 2)
                                } else if (current is u.b_2) {
                                    spec = q.b2_2(45, q.e0_2.c, 2)
                                }
                            }
                            o5.a_2.D0(coroutineScope, null, 0, f0.y_2(stateLayer, targetAlpha, spec, null), 3)
                        } else {
                            // With the list empty, previous is the interaction that was on top,
                            // and only a b_2 previous switches the spec to b2_2 built from 150.
                            val previous = stateLayer.e as u.k_2?
                            var spec = f0.u_2.a
                            if (previous !is u.h_2 && previous !is u.d_2 && previous is u.b_2) {
                                spec = q.b2_2(150, q.e0_2.c, 2)
                            }
                            o5.a_2.D0(coroutineScope, null, 0, f0.z_2(stateLayer, spec, null), 3)
                        }
                        // The next event is compared against the value stored here.
                        stateLayer.e = current
                    }
                }
            }
            2 -> {
                val event = value as BleEvent
                DeviceUtils.log(scope as xd.x_2, "BLE device event: $event")
                // Every event is logged, but only an endpoint event with connected false emits
                // DeviceDisconnected on the view model's events.
                if (event is BleEndpointEvent && !event.connected) {
                    (outerThis as DeviceViewModel).events.z(DeviceDisconnected(event.endpoint))
                }
            }
            // Modes 3 and 4 share onListFound, which switches on idx again to pick BLE or Wi-Fi
            // handling.
            3 -> onListFound(value as List<*>)
            4 -> onListFound(value as List<*>)
            5 -> {
                val payload = value as Payload
                val discovery = outerThis as NetworkDiscovery
                val connection = scope as EndpointConnection
                discovery.logger.d()
                // Only payloads whose first byte is 3 are parsed as device data, and all others go
                // to fallback. An empty data would throw at index 0.
                if (payload.data[0] == 3.toByte()) {
                    val data = discovery.parser.parseDeviceData(payload.data)
                    // A null parse result drops the payload, which then does not reach fallback
                    // either.
                    if (data != null) {
                        // The endpoint is keyed by the socket's peer address, with hwModel and id
                        // destructured in that order.
                        val address = connection.socket.inetAddress.hostAddress
                        val (hwModel, id) = data
                        val endpoint = BleEndpoint(id, address, hwModel)
                        discovery.logger.d()
                        discovery.endpoints.add(endpoint)
                        // The endpoint is stored before onEndpointAdded receives the address and a
                        // payload rebuilt from id and hwModel.
                        discovery.onEndpointAdded(address, discovery.parser.buildDeviceDataPayload(id, hwModel))
                    }
                } else {
                    discovery.fallback.a(payload)
                }
            }
            6 -> {
                // The function held in scope is awaited with the value before the same value is
                // forwarded to outerThis.
                val downstream = outerThis as ae.h_2
                (scope as suspend (Any?) -> Any?)(value)
                downstream.a(value)
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }

    // Emits START once, on the first positive count
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or below are ignored, and r is never reset here, so a later drop and rise
        // sends nothing more.
        if (count > 0) {
            val started = outerThis as gb.t_2
            if (!started.r) {
                started.r = true
                (scope as ae.h_2).a(ae.l0_2.START)
            }
        }
    }

    suspend fun onListFound(list: List<*>) {
        when (idx) {
            // idx 3 takes the BLE path, and every other idx reaching here is treated as a Wi-Fi
            // result.
            3 -> {
                DeviceUtils.log(scope as xd.x_2, "Found BLE devices: $list")
                (outerThis as BleScanController).foundDevices.a(list)
            }
            else -> {
                DeviceUtils.logInfo(scope as xd.x_2, "Found Wi-Fi networks of size: " + list.size)
                // isLoading is cleared only when a network was found, but networks is replaced
                // even by an empty list.
                if (list.isNotEmpty()) {
                    (outerThis as WifiScanViewModel).isLoading.k(false)
                }
                (outerThis as WifiScanViewModel).networks.k(list)
            }
        }
    }
}
