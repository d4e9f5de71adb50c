/*
 * Tests, run under Robolectric, drive the app's transport through a StandInLink that setUp
 * rebuilds for each test; Koin is stopped after each one. Commands go through the RequestSender
 * from Koin on an IO coroutine while the test thread idles loopers until the answer completes. BLE
 * tests first pair through paired(). LAN tests write trust roots and start a StandInLanDevice
 * through onTheLan, then switch the communicator's secure settings before discovering. Other tests
 * toggle the Bluetooth adapter or read the events a StandInCollector received, checking
 * reconnection and analytics.
 */
package com.garnelix.companion_app.ble

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.ble.peripheral.BleServer
import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import app.ble2.SettingsSource
import app.commandsender.ConfigResult
import app.commandsender.Failure
import app.commandsender.RequestSender
import app.commandsender.Success
import app.device.DeviceService
import app.endpoint2.Payload
import app.remote.RemoteCommand
import app.service.ServiceHolder
import app.transport.ClientRequestRecord
import app.transport.PayloadReceiver
import ble.peripheral.client.BlePeripheralClientManagerStub
import ble.peripheral.client.ClientBroadcastListener
import ble.peripheral.client.ClientBroadcastListenerProxy
import com.garnelix.ble_communication.commands.ApplyWirelessNetworkSettings
import com.garnelix.ble_communication.commands.GetNetworkState
import com.garnelix.ble_communication.commands.GetPairingCompatibility
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.IpAssignmentType
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.ProxyAssignmentType
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import app.ble2.BleHwModel
import collector.StandInCollector
import core.CoreModuleHolder
import devicestub.StandInDevice
import devicestub.StandInLanDevice
import keystore.InMemoryAndroidKeyStore
import keystore.TestCertificates
import listeners.DiscoveryListenerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import peripheral.ReconnectMode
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

/** The app's transport through BlePeripheralManagerService's client manager to the stand-in device: over BLE, over the LAN (NSD and TLS), falling back between them; reconnecting; its analytics. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BleTransportTest {
    private lateinit var link: StandInLink
    private val app get() = link.app
    /**
     * Setting device writes through to the link, so a test can swap in a device with other
     * settings, such as a different PIN, before discovering it.
     */
    internal var device
        get() = link.device
        set(value) { link.device = value }

    @Before
    fun setUp() {
        // A fresh link over Robolectric's application for each test, so pairing, connection and
        // request state never carry from one test to the next.
        link = StandInLink(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Clears Koin's global context, which the tests read RequestSender, DeviceService and the
        // service binder from.
        stopKoin()
    }

    private fun call(code: Int, write: (Parcel) -> Unit) = link.call(code, write)

    /**
     * Waits up to 10 seconds by default; send raises the limit to 40 seconds, and the label names
     * what was awaited.
     */
    internal fun idleUntil(what: String, millis: Long = 10_000, done: () -> Boolean) = link.idleUntil(what, millis, done = done)

    private fun discover(): BleEndpoint = link.discover()

    private fun connect(endpoint: BleEndpoint): BleResultCode? = link.connect(endpoint)

    private fun send(command: RemoteCommand): ConfigResult {
        val sender = GlobalContext.get().get<RequestSender>()
        // The call runs on Dispatchers.IO because the test thread must keep idling loopers for the
        // transport to make progress; awaiting the request here would stall it.
        val answer = CoroutineScope(Dispatchers.IO).async { sender.sendWithTimeout(command) }
        idleUntil("the answer", 40_000) { answer.isCompleted }
        // getCompleted throws unless the deferred has completed, so it is read only after
        // idleUntil has seen isCompleted.
        return answer.getCompleted()
    }

    /** Discovers the stand-in (as advertised: its serial, the PIN the app derives) and pairs with it. */
    internal fun paired(): BleEndpoint = discover().also {
        // The advertisement must carry the device's serial as the endpoint id and the PIN the app
        // derives; both are compared as one pair.
        assertEquals(device.serial to device.pin, it.id to it.pin)
        // connect yields null on success and a BleResultCode otherwise.
        assertNull(connect(it))
        assertTrue(device.isPaired)
    }

    @Test
    fun commandsGetTheirTypedAnswersFromTheDevice() {
        paired()
        val settings = ApplyWirelessNetworkSettingsModel(IpAssignmentType.DHCP, ProxyAssignmentType.NONE, "Office",
            "[WPA2-PSK-CCMP][ESS]", false, wifiPassword = "correct horse")
        val apply = ApplyWirelessNetworkSettings(settings)
        // A true answer from the apply command, and the device has joined the network named in the
        // settings.
        assertEquals(true, apply.deserializeResponse((send(apply) as Success).data))
        assertEquals("Office", device.connectedSsid)
        val state = GetNetworkState()
        assertEquals(NetworkStateModel(false, true, true, true), state.deserializeResponse((send(state) as Success).data))
        // A wrong password: the device stays off the network, and says so.
        val wrong = ApplyWirelessNetworkSettings(settings.copy(wifiPassword = "nope"))
        assertEquals(false, wrong.deserializeResponse((send(wrong) as Success).data))
        // After the failed apply, the last two flags of the network state read false, while the
        // first two keep their earlier values.
        assertEquals(NetworkStateModel(false, true, false, false), state.deserializeResponse((send(state) as Success).data))
    }

    @Test
    fun anUnansweredCommandTimesOutWith41() {
        paired()
        // The device still receives requests but no longer replies, so the sender runs out its
        // timeout and fails with 41.
        device.answering = false
        assertEquals(41.toByte(), (send(GetPairingCompatibility()) as Failure).errorCode)
        // Exactly one request reached the device, so the timeout brought no resend.
        assertEquals(1, device.requests.size)
    }

    @Test
    fun aResponseFromAnotherAddressLeavesTheRequestToItsDevice() {
        val endpoint = paired()
        device.answering = false
        // The test reaches into the client manager's request manager to read the pending request
        // and feed payloads to it directly.
        val client = (GlobalContext.get().get<DeviceService>() as ServiceHolder).client as BlePeripheralClientManagerStub
        val requests = client.communicationWrapper.controller.requestManager
        val compatibility = GetPairingCompatibility()
        val sender = GlobalContext.get().get<RequestSender>()
        val answer = CoroutineScope(Dispatchers.IO).async { sender.sendWithTimeout(compatibility) }
        // Both conditions are awaited: the device must have seen the request and the client must
        // hold it as pending, or the single() calls below would fail.
        idleUntil("the request") { device.requests.isNotEmpty() && requests.pendingRequests.isNotEmpty() }
        val request = (requests.pendingRequests.values.single() as ClientRequestRecord).request
        device.answering = true
        val id = request.requestId.toInt()
        // The frame is a 0, the channel's ordinal, the request id as two big-endian bytes (id 258
        // gives 1 then 2), then the device's own copy of the request; device.reply turns it into
        // the response bytes.
        val response = device.reply(byteArrayOf(0, request.channel.ordinal.toByte(), (id shr 8).toByte(), id.toByte()) + device.requests.single().toByteArray())!!
        // The same answer from another address first: it is passed over, and the device's own still completes the request.
        for (address in listOf("AA:BB:CC:DD:EE:FF", endpoint.address)) PayloadReceiver(requests, Payload(address, response), null).invokeSuspend(Unit)
        idleUntil("the answer") { answer.isCompleted }
        // The answer decodes to the device's firmware version, so the request was completed by the
        // payload from the device's own address.
        assertEquals(device.firmwareVersion, compatibility.deserializeResponse((answer.getCompleted() as Success).data).remoteDeviceVersion)
    }

    @Test
    fun aWrongPinIsRefused() {
        // The device uses the PIN 0000 instead of the one the app derives from its advertisement.
        device = StandInDevice(app, pin = "0000")
        assertEquals(BleResultCode.ERR_CONNECT_AUTH_FAILED, connect(discover()))
        assertFalse(device.isPaired)
    }

    @Test
    fun broadcastsReachTheirListenerAndDisconnectEndsTheLink() {
        val endpoint = paired()
        val heard = mutableListOf<String>()
        val listener = object : Binder(), ClientBroadcastListener {
            // attachInterface under the proxy's descriptor makes a local queryLocalInterface
            // return this object itself rather than wrapping it in a proxy.
            init { attachInterface(this, ClientBroadcastListenerProxy.DESCRIPTOR) }
            override fun asBinder() = this
            override fun onBroadcastReceived(endpoint: BleEndpoint, channel: SettingsSource, payload: ByteArray) {
                heard += "$channel ${String(payload)}"
            }
        }
        // Writes an int 1, the channel and the listener binder, in the order the service reads
        // them for transaction 9.
        call(9) { it.writeInt(1); SettingsSource.OOBE_SETTINGS.writeToParcel(it, 0); it.writeStrongBinder(listener) }
        device.broadcast(SettingsSource.OOBE_SETTINGS.ordinal, "{\"wifi\":\"connected\"}")
        idleUntil("the broadcast") { heard.isNotEmpty() }
        assertEquals("OOBE_SETTINGS {\"wifi\":\"connected\"}", heard.single())
        val holder = GlobalContext.get().get<DeviceService>() as ServiceHolder
        assertEquals(endpoint.id, holder.connectedDevice()?.id)
        // The link ends; the app's own disconnect is no dropped link, so nothing comes out of disconnects.
        val ended = CoroutineScope(Dispatchers.Unconfined).async { holder.disconnects.first() }
        holder.disconnect(endpoint.id)
        idleUntil("the link to end") { !device.isConnected }
        val endedAt = System.currentTimeMillis()
        // A full second of wall time passes while loopers idle, so a late emission on disconnects
        // would have completed the deferred.
        idleUntil("a second more") { System.currentTimeMillis() - endedAt > 1_000 }
        assertFalse(ended.isCompleted)
        ended.cancel()
        assertNull(holder.connectedDevice())
    }

    @Test
    fun aDroppedLinkReachesTheAppAndCommandsThenFailWith42() {
        val endpoint = paired()
        val holder = GlobalContext.get().get<DeviceService>() as ServiceHolder
        val ended = CoroutineScope(Dispatchers.Unconfined).async { holder.disconnects.first() }
        // dropLink ends the link from the device's side, unlike the app's own disconnect in the
        // previous test.
        device.dropLink()
        idleUntil("the app to see it") { ended.isCompleted }
        assertEquals(endpoint.id, ended.getCompleted().id)
        // With the link gone, a command fails with 42 rather than waiting out the timeout's 41.
        assertEquals(42.toByte(), (send(GetPairingCompatibility()) as Failure).errorCode)
    }

    @Test
    fun dumpPrintsTheDiagnostics() {
        val file = File.createTempFile("dump", ".txt").apply { deleteOnExit() }
        // The service binder writes its dump to the temp file's descriptor; deleteOnExit removes
        // the file when the JVM ends.
        FileOutputStream(file).use { GlobalContext.get().get<IBinder>(CoreModuleHolder.SERVICE_BINDER).dump(it.fd, null) }
        // The dump text is the failure message, so a failing run shows what was printed.
        assertTrue(file.readText(), file.readText().contains("COMPANION"))
    }

    @Test
    fun theDeviceSideReportsASendToACentralThatIsNotConnected() {
        // No pairing has happened in this test, so the device-side server has no connected central
        // at that address.
        assertEquals(BleResultCode.ERR_ENDPOINT_NOT_CONNECTED, BleServer(app).sendPayload2(device.address, byteArrayOf(1)))
    }

    /**
     * The LAN side of the stand-in, under a certificate from a root the test makes; that root and
     * the keystore's attestation root are the phone's trusted roots, in the product partition's
     * trust directory the app reads (the tests' product root is under target/, see pom.xml).
     * A device certificate from another issuer is not trusted.
     */
    private fun onTheLan(issuer: TestCertificates.Authority? = null): StandInLanDevice {
        // The keystore is installed first, because its attestation root is written among the
        // trusted roots below.
        InMemoryAndroidKeyStore.install()
        val authority = TestCertificates.Authority("Stand-in device root")
        val trusted = File(Environment.getProductDirectory(), "priv-app/BlePeripheralManagerService/trust-ca-certs")
        // The trust directory is cleared so roots written by an earlier test do not remain.
        trusted.deleteRecursively(); trusted.mkdirs()
        for ((name, root) in listOf("device" to authority.root, "attestation" to InMemoryAndroidKeyStore.attestationRoot())) {
            // Each root is stored as single-line Base64 of its DER encoding, one certificate per
            // file.
            File(trusted, "$name.crt").writeText(Base64.encodeToString(root.encoded, Base64.NO_WRAP))
        }
        // A file there that holds no certificate is passed over.
        File(trusted, "README").writeText("The roots this phone trusts, one Base64 DER certificate a file.")
        val keys = TestCertificates.rsaKeyPair()
        val signer = issuer ?: authority
        // The chain is a leaf issued to the device's serial for the new RSA public key, then the
        // signer's root; with an issuer given, neither certificate comes from a root in the trust
        // directory.
        return StandInLanDevice(app, device, keys.private, arrayOf(signer.issue(device.serial, keys.public), signer.root))
    }

    /** Discovery over NSD alone; the first endpoint found. */
    private fun discoverOnTheLan(): BleEndpoint {
        // Both discovery and communication are set to network, so BLE takes no part in finding or
        // reaching the device.
        communicator("discovery-method" to "network", "communication-method" to "network")
        val found = mutableListOf<BleEndpoint>()
        // Transaction 1 carries only the listener's binder; every endpoint it reports is
        // collected.
        call(1) { it.writeStrongBinder(DiscoveryListenerImpl({ e -> found += e })) }
        idleUntil("NSD discovery") { found.isNotEmpty() }
        return found.first()
    }

    /** Sets the communicator's secure settings, as the system would; the app watches them. */
    private fun communicator(vararg settings: Pair<String, String>) {
        // Each key is prefixed before it is written; idling the main looper lets the app's
        // observers of these settings run before discovery starts.
        for ((key, value) in settings) Settings.Secure.putString(app.contentResolver, "logi.communicator.$key", value)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun overTheNetworkTheDeviceIsFoundByNsdAndAnswersOverTls() {
        val lan = onTheLan().apply { start() }
        val endpoint = discoverOnTheLan()
        assertEquals(device.serial to "127.0.0.1:${lan.port}", endpoint.id to endpoint.address)
        assertNull(connect(endpoint))
        idleUntil("the app's device data") { lan.peerDeviceData != null }
        // The first byte of the device data the app sent over TLS is the ordinal of
        // BleHwModel.COMPANION.
        assertEquals(BleHwModel.COMPANION.ordinal.toByte(), lan.peerDeviceData!!.first())
        val state = GetNetworkState()
        assertEquals(NetworkStateModel(false, true, false, false), state.deserializeResponse((send(state) as Success).data))
        // Exactly one TLS connection was accepted, and the BLE side never connected, so the answer
        // came over the LAN.
        assertEquals(1, lan.accepted)
        assertFalse(device.isConnected)
    }

    @Test
    fun aDeviceWhoseCertificateNoTrustedRootSignedIsRefused() {
        val lan = onTheLan(issuer = TestCertificates.Authority("Unknown root")).apply { start() }
        // An untrusted chain fails the connection with a socket error, and the LAN device never
        // receives the app's device data.
        assertEquals(BleResultCode.ERR_CONNECT_SOCKET_ERROR, connect(discoverOnTheLan()))
        assertNull(lan.peerDeviceData)
    }

    @Test
    fun withNetworkBleAndTheLanSideDownTheAppFallsBackToBle() {
        // The collector answers the app's binds, so the analytics events land in its received
        // list.
        val collector = StandInCollector().apply { answerBinds(app) }
        communicator("discovery-method" to "network_ble", "communication-method" to "network_ble",
            "communication-precedence-method" to "network", "communication-precedence-method-timeout" to "1000")
        val endpoint = discover()
        assertNull(connect(endpoint))
        assertTrue(device.isPaired)
        // It tried the LAN first (the precedence method), then changed to BLE.
        idleUntil("the change of method") {
            // The match needs all three fields of one event: its type plus the methods it changed
            // from and to.
            collector.received.any { (_, event) -> event.get("type").asString == "ChangingConnectionMethod" &&
                event.get("FromCommunicationMethod").asString == "network" && event.get("ToCommunicationMethod").asString == "ble" }
        }
        val compatibility = GetPairingCompatibility()
        assertEquals(device.firmwareVersion, compatibility.deserializeResponse((send(compatibility) as Success).data).remoteDeviceVersion)
    }

    /** Turns the phone's Bluetooth off or on, as the system does: the adapter's state (off ends the radio's links), then its broadcast. */
    private fun bluetooth(on: Boolean) {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The adapter's state changes before the broadcast is sent, so receivers that query the
        // adapter see the state the broadcast announces.
        shadowOf(adapter).setEnabled(on)
        if (!on) {
            // Only turning Bluetooth off ends the device's link and sets it to advertise in
            // reconnect mode; turning it on touches neither.
            device.dropLink()
            // The device, having lost its phone, asks it back.
            device.advertisingMode = ReconnectMode.RECONNECT
        }
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        // Idling the main looper delivers the broadcast to the app's receivers before the caller
        // goes on.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun whenBluetoothComesBackTheAppReconnectsToItsDeviceByItself() {
        paired()
        bluetooth(false)
        idleUntil("the link to end") { !device.isConnected }
        bluetooth(true)
        // No connect call is made here; the device becomes paired again only if the app reconnects
        // without being asked.
        idleUntil("the reconnection") { device.isPaired }
        val compatibility = GetPairingCompatibility()
        assertEquals(device.firmwareVersion, compatibility.deserializeResponse((send(compatibility) as Success).data).remoteDeviceVersion)
    }

    @Test
    fun afterAnUnpairBluetoothComingBackReconnectsNothing() {
        val endpoint = paired()
        (GlobalContext.get().get<DeviceService>() as ServiceHolder).disconnect(endpoint.id)
        idleUntil("the link to end") { !device.isConnected }
        bluetooth(false)
        bluetooth(true)
        val start = System.currentTimeMillis()
        // Three seconds of wall time pass with loopers idling, which would give any reconnect the
        // chance to happen.
        idleUntil("3 s") { System.currentTimeMillis() - start > 3_000 }
        assertFalse(device.isConnected)
    }

    @Test
    fun theAppsEventsReachTheAnalyticsCollector() {
        val collector = StandInCollector().apply { answerBinds(app) }
        paired()
        idleUntil("the events") { "ConnectEndpoint" in collector.types() }
        val (priority, event) = collector.received.first { it.second.get("type").asString == "ConnectEndpoint" }
        // The ConnectEndpoint event arrives with priority 50 and the device's serial as its
        // EndpointId.
        assertEquals(50 to device.serial, priority to event.get("EndpointId").asString)
        idleUntil("the rest") { collector.types().containsAll(listOf("StartDiscovery", "EndpointConnected")) }
        // The per-message events go through at most once in their window.
        repeat(2) { send(GetPairingCompatibility()) }
        idleUntil("the requests' events") { "ResponseReceived" in collector.types() }
        // Only one SendRequest event reached the collector for the two sends.
        assertEquals(1, collector.types().count { it == "SendRequest" })
    }
}
