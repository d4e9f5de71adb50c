package app.diagnostics

import actions.ActionTask
import android.content.Intent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import bluetooth.BluetoothController
import bluetooth.BluetoothPrompt
import bluetoothle.BleStateReceiver
import bluetoothlink.BluetoothLink
import com.garnelix.common_utils.data.WiFiModel
import common.NetworkUtils
import common.SettingsUtils
import communicator.Communicator
import communicator.DiscoveryHistory
import communicator.TransportMode
import discovery.DiscoveryController
import errors.ErrorCode
import extensions.logInfo
import home.HomeViewModel
import java.io.PrintWriter
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import launcher.BluetoothEnableLauncher
import logging.LogLevel
import logging.Logger
import model.DeviceConfig
import model.DeviceRole
import securesettings.SecureSettingKey
import securesettings.SecureSettings
import sorting.EndpointComparator
import status.BluetoothStatus
import status.BluetoothStatusChecker
import ui.PrimaryAction
import ui.SecondaryAction
import wifi.wifiDetails
import work.PendingJob

// Bodies of several small lambdas, selected by index.
class DiagnosticsTask(val index: Int, val captured: Any) : Lambda<Any?>(0), () -> Any? {
    fun runAction() {
        when (index) {
            0 -> { (captured as e1_2).b = null }
            8 -> { (captured as k4.e0_2).j() }
            9 -> { (captured as PrimaryAction).onAction.invoke() }
            10 -> { (captured as SecondaryAction).onAction.invoke() }
            11 -> { (captured as PendingJob).execute() }
            13 -> {
                val checker = captured as BluetoothStatusChecker
                val controller = checker.controller as BluetoothController
                val enabled = controller.adapter.isEnabled
                controller.logInfo("Is bluetooth enabled: $enabled")
                // The listener receives the adapter state read at this moment, not a live value.
                checker.listener.onStatusChanged(BluetoothStatus(enabled))
            }
            // Launches the system request for the user to enable Bluetooth.
            14 -> { Logger.log(LogLevel.INFO, "Launching bluetooth intent", null, null); (captured as BluetoothEnableLauncher).launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")) }
            16 -> {
                val viewModel = captured as HomeViewModel
                // reload runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.reload() }
            }
            17 -> (captured as DiscoveryController).refresh()
            18 -> {
                val printWriter = captured as PrintWriter
                printWriter.println("Device serial number: ${Communicator.deviceInfo?.serialNumber()}")
                printWriter.println("Device type: COMPANION")
                printWriter.println("Device bluetooth address: ${Communicator.bluetoothManager?.adapter?.address}")
                // Each address falls back to an empty string, or an empty byte array for wlan0
                // IPv4, when the interface is missing or has no address of that family.
                val ethIpv4 = NetworkInterface.getByName("eth0")?.inetAddresses?.asSequence()?.filterIsInstance<Inet4Address>()?.firstOrNull()?.hostAddress ?: ""
                val wlanIpv4 = NetworkInterface.getByName("wlan0")?.inetAddresses?.toList().orEmpty().firstOrNull { it is Inet4Address }?.address ?: ByteArray(0)
                // drops the trailing "%eth0" scope suffix
                val ethIpv6 = NetworkInterface.getByName("eth0")?.inetAddresses?.asSequence()?.filterIsInstance<Inet6Address>()?.firstOrNull()?.hostAddress?.dropLast(5) ?: ""
                val wlanIpv6 = NetworkInterface.getByName("wlan0")?.inetAddresses?.toList().orEmpty().firstOrNull { it is Inet6Address }?.hostAddress ?: ""
                printWriter.println("Device active interfaces addresses [ $ethIpv4 (ipv4/eth0), ${NetworkUtils.formatIpv4(wlanIpv4)} (ipv4/wlan0), $ethIpv6 (ipv6/eth0), $wlanIpv6 (ipv6/wlan0) ]")
                val isCompanion = DeviceConfig.roles.contains(DeviceRole.COMPANION)
                printWriter.println("Discovery method: ${Communicator.settings.let { if (it == null) "not set" else it.discoveryMethod() }}")
                printWriter.println("Communication method: ${Communicator.settings.let { if (it == null) "not set" else it.communicationMethod() }}")
                if (isCompanion) {
                    printWriter.println("Communication precedence method: ${Communicator.settings.let { if (it == null) "not set" else it.communicationPrecedenceMethod() }}")
                    // A missing or unparsable timeout setting is reported as 8000 ms.
                    printWriter.println("Communication precedence method timeout, ms: ${Communicator.settings.let { if (it == null) "not set" else (it.secureSettings as SecureSettings).getSetting(SecureSettingKey.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD_TIMEOUT).toLongOrNull() ?: 8000L }}")
                }
                printWriter.println("Auto connection: ${Communicator.settings.let { if (it == null) "not set" else SettingsUtils.isAutoConnectionEnabled(it.secureSettings as SecureSettings) }}")
                val bleModes = listOf(TransportMode.BLE, TransportMode.NETWORK_BLE)
                val networkModes = listOf(TransportMode.NETWORK, TransportMode.NETWORK_BLE)
                // Advertising state is printed only on non-companion devices, and discovery state
                // only on companions.
                if (!isCompanion) {
                    val advertiser = Communicator.advertiser
                    if (advertiser != null) {
                        printWriter.println("Is advertising: ${advertiser.isAdvertising()}")
                        printWriter.println("    - BLE advertising active: ${bleModes.contains(advertiser.mode())}")
                        printWriter.println("    - NETWORK advertising active: ${networkModes.contains(advertiser.mode())}")
                    }
                }
                if (isCompanion) {
                    val discoverer = Communicator.discoverer
                    if (discoverer != null) {
                        printWriter.println("Is discovering: ${discoverer.isDiscovering()}")
                        printWriter.println("    - BLE discovering active: ${bleModes.contains(discoverer.mode())}")
                        printWriter.println("    - NETWORK discovering active: ${networkModes.contains(discoverer.mode())}")
                    }
                }
                val connections = Communicator.connections
                printWriter.println("Connection mode: ${connections.connectionMode ?: "not set"}")
                val connectedEndpoints = connections.endpoints
                // Endpoints are listed one per line, each followed by a comma, starting after a
                // leading newline.
                printWriter.println("Connected endpoints: [" + (if (connectedEndpoints.isEmpty()) "no connected endpoints" else connectedEndpoints.fold("\n") { acc, endpoint -> "$acc$endpoint,\n" }) + ']')
                if (isCompanion) {
                    val endpointStore = Communicator.endpointStore
                    if (endpointStore != null) {
                        // The store's endpoints are printed, or nothing between the brackets when
                        // they are null.
                        printWriter.println("Persistent endpoints: [" + (if (endpointStore.endpoints() != null) endpointStore.endpoints().toString() else "") + ']')
                    }
                }
                if (isCompanion) {
                    var detected: String? = null
                    val discoveryHistory = Communicator.discoveryHistory
                    if (discoveryHistory != null) {
                        // At most 10 entries are printed, in the order set by
                        // EndpointComparator(7); with no discovery history the list prints as
                        // "null".
                        detected = discoveryHistory.detected.sortedWith(EndpointComparator(7)).take(10).fold("\n") { acc, endpoint -> "$acc$endpoint,\n" }
                    }
                    printWriter.println("Last 10 detected endpoints (from Power Cycle): [" + detected + ']')
                }
                // Connection history is printed the same way, ordered by EndpointComparator(6) and
                // capped at 10 entries.
                printWriter.println("Last 10 connected endpoints (from Power Cycle): [" + Communicator.connectionHistory.entries.sortedWith(EndpointComparator(6)).take(10).fold("\n") { acc2, endpoint2 -> "$acc2$endpoint2,\n" } + ']')
            }
            19 -> {
                val history = captured as DiscoveryHistory
                // Moves the latest discovered endpoints into the detected set, then clears
                // lastDiscovered so the next round starts empty.
                history.detected.addAll(history.lastDiscovered.values)
                history.lastDiscovered.clear()
            }
            // The lock being held marks an operation in flight. The connection is closed and the
            // lock released before the waiting caller is resumed with ERR_BLUETOOTH_DISABLED, and
            // pendingResult is cleared so it cannot be resumed twice.
            20 -> { val link = captured as BluetoothLink; if (link.lock.isLocked) {link.connection.close(); link.lock.unlock(); link.pendingResult?.resume(ErrorCode.ERR_BLUETOOTH_DISABLED); link.pendingResult = null} }
            21 -> {
                val receiver = captured as BleStateReceiver
                // Each waiting request is resumed with ERR_BLUETOOTH_DISABLED before the map is
                // cleared, so no coroutine is left suspended after Bluetooth turns off.
                for (request in receiver.requestManager.requests.values) {request.continuation.resume(ErrorCode.ERR_BLUETOOTH_DISABLED) }
                receiver.requestManager.requests.clear()
                for (lock in receiver.requestManager.locks.values) {
                    receiver.requestManager.logger.log("BT off, removing $lock locked = ${lock.isLocked}")
                    // Only held locks are unlocked; unlocking a free lock would throw.
                    if (lock.isLocked) lock.unlock()
                }
                receiver.requestManager.locks.clear()
            }
        }
    }

    override fun invoke(): Any? = when (index) {
        // These indices are side-effect actions; invoke always returns Unit for them, while every
        // other index returns the value its lambda produces.
        0, 8, 9, 10, 11, 13, 14, 16, 17, 18, 19, 20, 21 -> {
            runAction()
            Unit
        }
        1 -> (captured as f2.p_2).a.context.getSystemService("input_method") as InputMethodManager
        2 -> BaseInputConnection((captured as f2.j0_2).a, false)
        3 -> {
            val holder = captured as j2.b_2
            // 9205357640488583168L is the packed value of an unspecified offset
            if ((holder.c.value as a1.f_2).a != 9205357640488583168L && !a1.f_2.e((holder.c.value as a1.f_2).a)) holder.a.c else null
        }
        4 -> {
            val popup = captured as o2.s_2
            val coordinates = o2.s_2.h(popup)
            coordinates != null && coordinates.J() && popup.getPopupContentSize_bOM6tXw() != null
        }
        5 -> q2.u_2((captured as q2.t_2).e)
        6 -> androidx.lifecycle.p0_2.C(captured as androidx.lifecycle.b1_2)
        7 -> k4.f0_2()
        22 -> (captured as Array<*>).iterator()
        24 -> qb.t1_2.a((captured as qb.g0_2).e())
        25 -> qb.j0_2(captured as qb.k0_2)
        26 -> qb.l0_2(captured as qb.m0_2)
        27 -> qb.n0_2(captured as qb.o0_2)
        28 -> (captured as qb.r1_2).r.upperBounds.map { qb.q1_2(it, null) }
        // Returns a new action wrapping the prompt rather than running it.
        12 -> ActionTask(13, captured as BluetoothPrompt)
        15 -> wifiDetails(captured as WiFiModel)
        23 -> (captured as Iterable<*>).iterator()
        else -> {
            // The else branch computes an annotation-style hash: each entry contributes 127 times
            // the key's hash XOR the value's hash, summed so entry order never matters. Arrays use
            // contentHashCode so equal contents give equal hashes; a null value throws. For
            // example, key "a" (hash 97) with value 1 gives (127*97) xor 1 = 12319 xor 1 = 12318.
            var result = 0
            (captured as Map<*, *>).entries.forEach { (key, value) ->
                val elementHash = (127 * (key as String).hashCode()) xor when (value) {
                    is Array<*> -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    else -> value!!.hashCode()
                }
                // Addition may overflow Int and wrap, which is harmless for a hash.
                result += elementHash
            }
            result
        }
    }
}
