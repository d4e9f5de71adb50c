package com.garnelix.companion_app.ble

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import app.ble2.SettingsSource
import app.commandsender.ConfigResult
import app.commandsender.Failure
import app.commandsender.RequestSender
import app.commandsender.Success
import app.device.DeviceService
import app.remote.RemoteCommand
import app.service.ServiceHolder
import ble.peripheral.client.ClientBroadcastListener
import ble.peripheral.client.ClientBroadcastListenerProxy
import com.garnelix.ble_communication.commands.ApplyWirelessNetworkSettings
import com.garnelix.ble_communication.commands.GetNetworkState
import com.garnelix.ble_communication.commands.GetPairingCompatibility
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.IpAssignmentType
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.ProxyAssignmentType
import core.CoreModuleHolder
import devicestub.StandInDevice
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's BLE transport through BlePeripheralManagerService's client manager, to the stand-in device. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BleTransportTest {
    private lateinit var link: StandInLink
    private val app get() = link.app
    internal var device
        get() = link.device
        set(value) { link.device = value }

    @Before
    fun setUp() {
        link = StandInLink(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun call(code: Int, write: (Parcel) -> Unit) = link.call(code, write)

    internal fun idleUntil(what: String, millis: Long = 10_000, done: () -> Boolean) = link.idleUntil(what, millis, done = done)

    private fun discover(): BleEndpoint = link.discover()

    private fun connect(endpoint: BleEndpoint): BleResultCode? = link.connect(endpoint)

    private fun send(command: RemoteCommand): ConfigResult {
        val sender = GlobalContext.get().get<RequestSender>()
        val answer = CoroutineScope(Dispatchers.IO).async { sender.sendWithTimeout(command) }
        idleUntil("the answer", 40_000) { answer.isCompleted }
        return answer.getCompleted()
    }

    /** Discovers the stand-in (as advertised: its serial, the PIN the app derives) and pairs with it. */
    internal fun paired(): BleEndpoint = discover().also {
        assertEquals(device.serial to device.pin, it.id to it.pin)
        assertNull(connect(it))
        assertTrue(device.isPaired)
    }

    @Test
    fun commandsGetTheirTypedAnswersFromTheDevice() {
        paired()
        val settings = ApplyWirelessNetworkSettingsModel(IpAssignmentType.DHCP, ProxyAssignmentType.NONE, "Office",
            "[WPA2-PSK-CCMP][ESS]", false, wifiPassword = "correct horse")
        val apply = ApplyWirelessNetworkSettings(settings)
        assertEquals(true, apply.deserializeResponse((send(apply) as Success).data))
        assertEquals("Office", device.connectedSsid)
        val state = GetNetworkState()
        assertEquals(NetworkStateModel(false, true, true, true), state.deserializeResponse((send(state) as Success).data))
        // A wrong password: the device stays off the network, and says so.
        val wrong = ApplyWirelessNetworkSettings(settings.copy(wifiPassword = "nope"))
        assertEquals(false, wrong.deserializeResponse((send(wrong) as Success).data))
        assertEquals(NetworkStateModel(false, true, false, false), state.deserializeResponse((send(state) as Success).data))
    }

    @Test
    fun anUnansweredCommandTimesOutWith41() {
        paired()
        device.answering = false
        assertEquals(41.toByte(), (send(GetPairingCompatibility()) as Failure).errorCode)
        assertEquals(1, device.requests.size)
    }

    @Test
    fun aWrongPinIsRefused() {
        device = StandInDevice(app, pin = "0000")
        assertEquals(BleResultCode.ERR_CONNECT_AUTH_FAILED, connect(discover()))
        assertFalse(device.isPaired)
    }

    @Test
    fun broadcastsReachTheirListenerAndDisconnectEndsTheLink() {
        val endpoint = paired()
        val heard = mutableListOf<String>()
        val listener = object : Binder(), ClientBroadcastListener {
            init { attachInterface(this, ClientBroadcastListenerProxy.DESCRIPTOR) }
            override fun asBinder() = this
            override fun onBroadcastReceived(endpoint: BleEndpoint, channel: SettingsSource, payload: ByteArray) {
                heard += "$channel ${String(payload)}"
            }
        }
        call(9) { it.writeInt(1); SettingsSource.OOBE_SETTINGS.writeToParcel(it, 0); it.writeStrongBinder(listener) }
        device.broadcast(SettingsSource.OOBE_SETTINGS.ordinal, "{\"wifi\":\"connected\"}")
        idleUntil("the broadcast") { heard.isNotEmpty() }
        assertEquals("OOBE_SETTINGS {\"wifi\":\"connected\"}", heard.single())
        val holder = GlobalContext.get().get<DeviceService>() as ServiceHolder
        assertEquals(endpoint.id, holder.connectedDevice()?.id)
        // The connection listener the app registered at its start hears the end of the link.
        val ended = CoroutineScope(Dispatchers.Unconfined).async { holder.disconnects.first() }
        holder.disconnect(endpoint.id)
        idleUntil("the link to end") { !device.isConnected && ended.isCompleted }
        assertEquals(endpoint.id, ended.getCompleted().id)
        assertNull(holder.connectedDevice())
    }

    @Test
    fun aDroppedLinkReachesTheAppAndCommandsThenFailWith42() {
        val endpoint = paired()
        val holder = GlobalContext.get().get<DeviceService>() as ServiceHolder
        val ended = CoroutineScope(Dispatchers.Unconfined).async { holder.disconnects.first() }
        device.dropLink()
        idleUntil("the app to see it") { ended.isCompleted }
        assertEquals(endpoint.id, ended.getCompleted().id)
        assertEquals(42.toByte(), (send(GetPairingCompatibility()) as Failure).errorCode)
    }

    @Test
    fun dumpPrintsTheDiagnostics() {
        val file = File.createTempFile("dump", ".txt").apply { deleteOnExit() }
        FileOutputStream(file).use { GlobalContext.get().get<IBinder>(CoreModuleHolder.SERVICE_BINDER).dump(it.fd, null) }
        assertTrue(file.readText(), file.readText().contains("COMPANION"))
    }
}
