/*
 * Runs one of many small bodies, picked by index, against the single captured object, which each
 * body casts to the type it expects. A captured object of the wrong type for the index throws
 * ClassCastException. invoke is the entry point. Indices whose work is only a side effect go
 * through runAction and return Unit. The rest return a computed value, and any index not listed
 * hashes a String-keyed map. The file-level Suppress lets the file use internal members of Compose
 * and Kotlin reflection. Index 18 writes a diagnostic report from Communicator's shared
 * properties, and indices 20 and 21 release waiting Bluetooth callers with ERR_BLUETOOTH_DISABLED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.diagnostics

import actions.ActionTask
import android.content.Intent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.savedStateHandlesVM
import app.settings.SettingsRefresher
import kotlin.reflect.jvm.internal.computeAnnotations
import runtime.LibraryAccess
import androidx.lifecycle.viewModelScope
import app.device.BluetoothAdapterHolder as BluetoothController
import app.device.SecureAppStateStore as BluetoothPrompt
import bluetoothle.BleStateReceiver
import app.ble.connection.BleConnectionManager as BluetoothLink
import com.garnelix.common_utils.data.WiFiModel
import common.NetworkUtils
import app.ipc.connection.TransportUtils as SettingsUtils
import app.endpoint2.EndpointManager as Communicator
import app.endpoint2.EndpointRegistry as DiscoveryHistory
import app.endpoint2.TransportType as TransportMode
import app.connection2.DiscoveryManager as DiscoveryController
import nearby.bluetooth.BluetoothError as ErrorCode
import extensions.logInfo
import app.settings.ProfilesViewModel as HomeViewModel
import java.io.PrintWriter
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher as BluetoothEnableLauncher
import logging.LogLevel
import logging.CompanionLog as Logger
import app.ble2.BleHwModelGroups as DeviceConfig
import app.ble2.BleHwModel as DeviceRole
import settings.SecureSetting as SecureSettingKey
import settings.AppSettings as SecureSettings
import sorting.EndpointComparator
import app.bluetooth2.BluetoothStateUpdated as BluetoothStatus
import app.bluetooth2.BluetoothStateViewModel as BluetoothStatusChecker
import ui.PrimaryAction
import ui.SecondaryAction
import org.koin.core.parameter.parametersOf
import work.PendingJob

// Bodies of several small lambdas, selected by index.
class DiagnosticsTask(val index: Int, val captured: Any) : Lambda<Any?>(0), () -> Any? {
    /**
     * Performs the side-effect bodies; an index not matched here does nothing, but invoke only
     * calls this for the indices it lists.
     */
    fun runAction() {
        when (index) {
            0 -> { (captured as e1_2).b = null }
            // Pops the top destination off the navigation back stack; the Boolean it returns is
            // ignored.
            8 -> { (captured as androidx.navigation.NavHostController).popBackStack() }
            9 -> { (captured as PrimaryAction).onAction.invoke() }
            10 -> { (captured as SecondaryAction).onAction.invoke() }
            11 -> { (captured as PendingJob).execute() }
            // Reads the adapter's enabled flag at call time, logs it, and offers it to the state
            // channel; trySend never suspends, so if the channel is full or closed the update is
            // dropped and its failure result is ignored.
            13 -> {
                val checker = captured as BluetoothStatusChecker
                val controller = checker.adapter as BluetoothController
                val enabled = controller.adapter.isEnabled
                controller.logInfo("Is bluetooth enabled: $enabled")
                checker.stateChannel.trySend(BluetoothStatus(enabled))
            }
            // Starts the system request to turn Bluetooth on; the user's answer arrives through
            // whatever callback the launcher was registered with, not here.
            14 -> { Logger.log(LogLevel.INFO, "Launching bluetooth intent", null, null); (captured as BluetoothEnableLauncher<Intent>).launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")) }
            16 -> {
                val viewModel = captured as HomeViewModel
                // Launching in viewModelScope ties the refresh to the ViewModel, so clearing it
                // cancels the work; the launched scope is passed to SettingsRefresher.
                viewModel.viewModelScope.launch { SettingsRefresher(viewModel, null).invoke(this) }
            }
            17 -> (captured as DiscoveryController).updateDiscoveryState()
            // Prints a text report line by line; isCompanion decides whether the advertising block
            // or the discovery, persistent and detected endpoint blocks appear.
            18 -> {
                val printWriter = captured as PrintWriter
                printWriter.println("Device serial number: ${Communicator.serialNumberHelper?.serialNumber}")
                printWriter.println("Device type: COMPANION")
                printWriter.println("Device bluetooth address: ${Communicator.deviceBtAddress}")
                // Takes eth0's first IPv4 address as text, or an empty string when the interface
                // or an IPv4 address is missing.
                val ethIpv4 = NetworkInterface.getByName("eth0")?.inetAddresses?.asSequence()?.filterIsInstance<Inet4Address>()?.firstOrNull()?.hostAddress ?: ""
                // wlan0's IPv4 address is kept as raw bytes, or an empty array, and is turned into
                // text by NetworkUtils.formatIpv4 in the line printed below.
                val wlanIpv4 = NetworkInterface.getByName("wlan0")?.inetAddresses?.toList().orEmpty().firstOrNull { it is Inet4Address }?.address ?: ByteArray(0)
                // drops the trailing "%eth0" scope suffix
                val ethIpv6 = NetworkInterface.getByName("eth0")?.inetAddresses?.asSequence()?.filterIsInstance<Inet6Address>()?.firstOrNull()?.hostAddress?.dropLast(5) ?: ""
                val wlanIpv6 = NetworkInterface.getByName("wlan0")?.inetAddresses?.toList().orEmpty().firstOrNull { it is Inet6Address }?.hostAddress ?: ""
                printWriter.println("Device active interfaces addresses [ $ethIpv4 (ipv4/eth0), ${NetworkUtils.formatIpv4(wlanIpv4)} (ipv4/wlan0), $ethIpv6 (ipv6/eth0), $wlanIpv6 (ipv6/wlan0) ]")
                val isCompanion = DeviceConfig.clientModels.contains(DeviceRole.COMPANION)
                // Each settings line prints "not set" whenever secureSettingsProvider is null, so
                // the report still completes before the provider exists.
                printWriter.println("Discovery method: ${Communicator.secureSettingsProvider.let { if (it == null) "not set" else it.configuration }}")
                printWriter.println("Communication method: ${Communicator.secureSettingsProvider.let { if (it == null) "not set" else it.discoveryConfig }}")
                if (isCompanion) {
                    printWriter.println("Communication precedence method: ${Communicator.secureSettingsProvider.let { if (it == null) "not set" else it.precedenceType }}")
                    // A stored timeout that does not parse as a Long falls back to 8000; for
                    // example "3000" prints 3000 and "abc" prints 8000.
                    printWriter.println("Communication precedence method timeout, ms: ${Communicator.secureSettingsProvider.let { if (it == null) "not set" else (it.secureSettings as SecureSettings).getSetting(SecureSettingKey.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD_TIMEOUT).toLongOrNull() ?: 8000L }}")
                }
                printWriter.println("Auto connection: ${Communicator.secureSettingsProvider.let { if (it == null) "not set" else SettingsUtils.isAutoReconnectEnabled(it.secureSettings as SecureSettings) }}")
                // NETWORK_BLE appears in both lists, so a transport in that mode prints true on
                // both the BLE line and the NETWORK line.
                val bleModes = listOf(TransportMode.BLE, TransportMode.NETWORK_BLE)
                val networkModes = listOf(TransportMode.NETWORK, TransportMode.NETWORK_BLE)
                if (!isCompanion) {
                    // The whole advertising block is skipped when bleClient is null, leaving no
                    // "Is advertising" line.
                    val advertiser = Communicator.bleClient
                    if (advertiser != null) {
                        printWriter.println("Is advertising: ${advertiser.isReady}")
                        printWriter.println("    - BLE advertising active: ${bleModes.contains(advertiser.cipher)}")
                        printWriter.println("    - NETWORK advertising active: ${networkModes.contains(advertiser.cipher)}")
                    }
                }
                if (isCompanion) {
                    // As with advertising, no discovery lines are printed when transport is null.
                    val discoverer = Communicator.transport
                    if (discoverer != null) {
                        printWriter.println("Is discovering: ${discoverer.isAvailable}")
                        printWriter.println("    - BLE discovering active: ${bleModes.contains(discoverer.transportMethod)}")
                        printWriter.println("    - NETWORK discovering active: ${networkModes.contains(discoverer.transportMethod)}")
                    }
                }
                val connections = Communicator.endpointSet
                printWriter.println("Connection mode: ${connections.advertisingMode ?: "not set"}")
                val connectedEndpoints = connections.endpoints
                // The fold starts with a newline and appends each endpoint followed by a comma and
                // newline; endpoints A and B print as "[", "A,", "B,", "]" on separate lines.
                printWriter.println("Connected endpoints: [" + (if (connectedEndpoints.isEmpty()) "no connected endpoints" else connectedEndpoints.fold("\n") { acc, endpoint -> "$acc$endpoint,\n" }) + ']')
                if (isCompanion) {
                    val endpointStore = Communicator.connectionStore
                    if (endpointStore != null) {
                        // Prints empty brackets when loadPersistentEndpoint returns null.
                        printWriter.println("Persistent endpoints: [" + (if (endpointStore.loadPersistentEndpoint() != null) endpointStore.loadPersistentEndpoint().toString() else "") + ']')
                    }
                }
                if (isCompanion) {
                    // detected stays null when registry is null, so the line then prints "[null]".
                    var detected: String? = null
                    val discoveryHistory = Communicator.registry
                    if (discoveryHistory != null) {
                        // Sorts the pending endpoints with EndpointComparator(7), keeps at most
                        // the first 10, and formats them with the same fold as the connected list.
                        detected = discoveryHistory.pending.sortedWith(EndpointComparator(7)).take(10).fold("\n") { acc, endpoint -> "$acc$endpoint,\n" }
                    }
                    printWriter.println("Last 10 detected endpoints (from Power Cycle): [" + detected + ']')
                }
                // Printed for every device role; history endpoints are ordered with
                // EndpointComparator(6) and capped at 10.
                printWriter.println("Last 10 connected endpoints (from Power Cycle): [" + Communicator.endpointList.items.sortedWith(EndpointComparator(6)).take(10).fold("\n") { acc2, endpoint2 -> "$acc2$endpoint2,\n" } + ']')
            }
            19 -> {
                val history = captured as DiscoveryHistory
                // Moves the latest discovered endpoints into the detected set, then clears
                // discoveredEndpoints so the next round starts empty.
                history.pending.addAll(history.discoveredEndpoints.values)
                history.discoveredEndpoints.clear()
            }
            // Acts only while payloadMutex is held. It closes the connection, unlocks, resumes the
            // waiting caller with ERR_BLUETOOTH_DISABLED, and nulls pendingResult so a later call
            // cannot resume the same continuation twice, which would throw.
            20 -> { val link = captured as BluetoothLink; if (link.payloadMutex.isLocked) {link.connection?.close(); link.payloadMutex.unlock(); link.pendingResult?.resume(ErrorCode.ERR_BLUETOOTH_DISABLED); link.pendingResult = null} }
            21 -> {
                val receiver = captured as BleStateReceiver
                // Every waiting request is resumed with the disabled error before the map is
                // cleared, so no request is left suspended or resumed again.
                for (request in receiver.requestManager.requests.values) {request.continuation.resume(ErrorCode.ERR_BLUETOOTH_DISABLED) }
                receiver.requestManager.requests.clear()
                // Only held locks are unlocked, because unlocking a coroutine Mutex that is not
                // locked throws IllegalStateException; the map is cleared afterwards.
                for (lock in receiver.requestManager.locks.values) {
                    receiver.requestManager.logger.log("BT off, removing $lock locked = ${lock.isLocked}")
                    if (lock.isLocked) lock.unlock()
                }
                receiver.requestManager.locks.clear()
            }
        }
    }

    /**
     * Index 12, for instance, returns a new object rather than running anything, while index 13
     * runs at once and yields Unit; any index outside the listed ones, such as 29 or a negative
     * one, falls to the map hash.
     */
    override fun invoke(): Any? = when (index) {
        0, 8, 9, 10, 11, 13, 14, 16, 17, 18, 19, 20, 21 -> {
            runAction()
            Unit
        }
        // Reads the private "view" field through LibraryAccess and asks that view's context for
        // the input method service.
        1 -> (LibraryAccess.field(captured as androidx.compose.ui.text.input.InputMethodManagerImpl, "view") as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false makes the connection behave as a minimal, non-full editor.
        2 -> BaseInputConnection((captured as androidx.compose.ui.text.input.TextInputServiceAndroid).view, false)
        3 -> {
            val holder = captured as androidx.compose.ui.text.platform.style.ShaderBrushSpan
            // 9205357640488583168L is the packed value of an unspecified offset
            if (holder.size.packedValue != 9205357640488583168L && !holder.size.isEmpty()) holder.shaderBrush.createShader(holder.size) else null
        }
        4 -> {
            val popup = captured as androidx.compose.ui.window.PopupLayout
            // Calls the non-public getParentLayoutCoordinates reflectively; the result is true
            // only when coordinates exist, are attached, and the popup content has a measured
            // size.
            val coordinates = LibraryAccess.call(popup, "getParentLayoutCoordinates", arrayOf()) as LayoutCoordinates?
            coordinates != null && coordinates.isAttached && popup.popupContentSize != null
        }
        // Builds a fresh State that reuses only the density of the measurer's current private
        // state.
        5 -> androidx.constraintlayout.compose.State((LibraryAccess.field(captured as androidx.constraintlayout.compose.Measurer, "state") as androidx.constraintlayout.compose.State).density)
        6 -> (captured as androidx.lifecycle.ViewModelStoreOwner).savedStateHandlesVM
        7 -> k4.f0_2()
        22 -> (captured as Array<*>).iterator()
        24 -> (captured as kotlin.reflect.jvm.internal.KCallableImpl<*>).descriptor.computeAnnotations()
        25 -> kotlin.reflect.jvm.internal.KProperty0Impl.Getter(captured as kotlin.reflect.jvm.internal.KProperty0Impl<*>)
        26 -> kotlin.reflect.jvm.internal.KProperty1Impl.Getter(captured as kotlin.reflect.jvm.internal.KProperty1Impl<*, *>)
        27 -> kotlin.reflect.jvm.internal.KProperty2Impl.Getter(captured as kotlin.reflect.jvm.internal.KProperty2Impl<*, *, *>)
        // Wraps each declared upper bound of the type parameter in a KTypeImpl, with null as the
        // second argument.
        28 -> (captured as kotlin.reflect.jvm.internal.KTypeParameterImpl).descriptor.upperBounds.map { kotlin.reflect.jvm.internal.KTypeImpl(it, null) }
        // Only builds an ActionTask with index 13 around the captured store; nothing is run at
        // this point.
        12 -> ActionTask(13, captured as BluetoothPrompt)
        15 -> parametersOf(captured as WiFiModel)
        23 -> (captured as Iterable<*>).iterator()
        else -> {
            // Each entry contributes 127 times the key's hash, XORed with the value's hash, using
            // content hashes for arrays. For one entry "a" to 1 this gives 127 × 97 = 12319, and
            // 12319 xor 1 = 12318. A key that is not a String, or a null value, throws.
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
                // Addition is order-independent, so the total does not depend on iteration order;
                // it wraps silently on Int overflow.
                result += elementHash
            }
            result
        }
    }
}
