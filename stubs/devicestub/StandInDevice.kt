/*
 * Stand-in for the Wi-Fi device the app sets up over BLE, used by the tests (BleTransportTest) and
 * the README's start command. Robolectric's Bluetooth shadows carry no bytes between two radios,
 * so this plays the device on the app's side of them: it advertises to the app's running LE scans
 * (manufacturer id 474, service data [ReconnectMode, BleHwModel, 12-byte serial] under
 * BleUuids.SERVICE_UUID), takes the GATT connection the app opens (ShadowBluetoothDevice's
 * connection interceptor), serves the profile of app.ble2.BleUuids (PIN check, its own RSA key
 * pair, the AES-256 session key under RSA-OAEP, device data, chunked AES-CBC requests and
 * notified responses) and answers the JSON commands of com.garnelix.ble_communication.commands
 * from its own state (visible networks, Wi-Fi on/off, applied settings, certificate, web config).
 * Use: StandInDevice(context).startAdvertising() once the app may scan (BLUETOOTH_SCAN/CONNECT
 * granted, FEATURE_BLUETOOTH_LE, adapter on); broadcast(...) and dropLink() act as the device.
 */
package devicestub

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ble2.BleHwModel
import app.ble2.BleUuids
import peripheral.ReconnectMode
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothManager

class StandInDevice(
    context: Context,
    /** 12 characters; its last four are the PIN the device shows (and accepts). */
    val serial: String = "GX0123456789",
    val address: String = "00:11:22:33:44:55",
    /** INITIAL: not set up yet, so the app lists it; RECONNECT: it asks its paired phone back. */
    var advertisingMode: ReconnectMode = ReconnectMode.INITIAL,
    /** The PIN it accepts: the one from its serial, unless it was given another one. */
    val pin: String = serial.takeLast(4),
) {
    private val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val adapter: BluetoothAdapter = manager.adapter
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    // --- the device's own state ---------------------------------------------------------------
    /** The access points its radio sees: SSID to (capabilities, signal level). */
    val visibleNetworks = linkedMapOf(
        "Office" to ("[WPA2-PSK-CCMP][ESS]" to -48),
        "Guest" to ("[ESS]" to -67),
        "Corp" to ("[WPA2-EAP-CCMP][ESS]" to -72),
    )
    /** Passwords of the secured networks it can join (for the stand-in's own check). */
    val knownPasswords = mutableMapOf("Office" to "correct horse")
    var wifiOn = true
    var scanning = false
    var ethernet = false
    var connectedSsid: String? = null
    var appliedSettings: JsonObject? = null
    var certificateName: String? = null
    var oobeComplete = false
    val firmwareVersion = "4.2.0"
    var webConfigEnabled = false
    var webConfigPassword: String? = null
    /** The plain requests it received, in order. */
    val requests = mutableListOf<String>()
    /** When false it swallows requests (to let the app's timeout run). */
    var answering = true
    /** The device data the app wrote after pairing: [BleHwModel ordinal] + serial. */
    var peerDeviceData: ByteArray? = null

    // --- the link -----------------------------------------------------------------------------
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var pinOk = false
    private var aesKey: SecretKey? = null
    private val incoming = ByteArrayOutputStream()
    private val outgoing = ArrayDeque<ByteArray>()
    private val notifications = ArrayDeque<ByteArray>()
    private val afterWrite = ArrayDeque<Runnable>()

    private fun characteristic(uuid: java.util.UUID) = BluetoothGattCharacteristic(
        uuid,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
    ).apply { value = ByteArray(0) }

    private val service = BluetoothGattService(BleUuids.GATT_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        for (uuid in listOf(BleUuids.PIN_CHARACTERISTIC_UUID, BleUuids.KEY_CHARACTERISTIC_UUID,
                BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID, BleUuids.PAYLOAD_CHARACTERISTIC_UUID,
                BleUuids.RESPONSE_CHARACTERISTIC_UUID)) {
            addCharacteristic(characteristic(uuid))
        }
    }

    val device = adapter.getRemoteDevice(address)

    init {
        shadowOf(device).setName("Garnelix " + serial.takeLast(4))
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
    }

    val isConnected get() = gatt != null
    val isPaired get() = aesKey != null && peerDeviceData != null

    private val advertiser = object : Runnable {
        override fun run() {
            if (!isConnected) advertiseOnce()
            handler.postDelayed(this, 100)
        }
    }

    /** Advertises every 100 ms (of the looper's clock) while no phone is connected. */
    fun startAdvertising() {
        handler.removeCallbacks(advertiser)
        handler.post(advertiser)
    }

    /** One advertisement, heard by the LE scans running now whose filters match it. */
    private fun advertiseOnce() {
        val serviceData = byteArrayOf(advertisingMode.ordinal.toByte(), BleHwModel.KONG.ordinal.toByte()) + serial.toByteArray()
        val uuid = BleUuids.SERVICE_UUID.uuid
        val uuidLe = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val name = device.name.toByteArray()
        val record = byteArrayOf(2, 0x01, 0x06) +
            byteArrayOf((name.size + 1).toByte(), 0x09) + name +
            byteArrayOf(5, 0xFF.toByte(), (474 and 0xFF).toByte(), (474 shr 8).toByte(), 1, 0) +
            byteArrayOf((17 + serviceData.size).toByte(), 0x21) + uuidLe + serviceData
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, record) as ScanRecord
        val result = ScanResult(device, scanRecord, -55, System.nanoTime())
        for (scan in shadowOf(adapter.bluetoothLeScanner).activeScans) {
            val filters = scan.scanFilters()
            if (filters.isEmpty() || filters.any { it.matches(result) }) {
                scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
        }
    }

    /** Sends a broadcast frame [2, channel, body] to the connected app. */
    fun broadcast(channel: Int, body: String) = respond(byteArrayOf(2, channel.toByte()) + body.toByteArray())

    /** Drops the link, as when the device goes out of range. */
    fun dropLink() {
        val g = gatt ?: return
        forget()
        handler.post { app?.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED) }
    }

    private fun forget() {
        // The phone's stack no longer lists it (the stand-in is the only LE peer of the tests).
        if (gatt != null) ShadowBluetoothManager.reset()
        gatt = null; pinOk = false; aesKey = null; incoming.reset(); outgoing.clear(); notifications.clear()
    }

    private fun accept(newGatt: BluetoothGatt) {
        forget()
        gatt = newGatt
        val shadow = Shadow.extract<ShadowBluetoothGatt>(newGatt)
        shadow.addDiscoverableService(service)
        for (c in service.characteristics) shadow.allowCharacteristicNotification(c)
        app = shadow.gattCallback
        shadow.setGattCallback(Radio())
        handler.post {
            // The phone's stack now lists the link (getConnectedDevices answers the same for both).
            for (profile in listOf(BluetoothProfile.GATT, BluetoothProfile.GATT_SERVER)) {
                shadowOf(manager).addDevice(profile, BluetoothProfile.STATE_CONNECTED, device)
            }
            shadow.notifyConnection(address)
        }
    }

    /**
     * Sits between the shadow GATT and the app's callback: what the app writes arrives here, is
     * handled by the device and answered, and every callback reaches the app later on the main
     * looper, as a radio's would. Reads are served from the device's queue, not from the local
     * characteristic object the shadow looks at.
     */
    private inner class Radio : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothGatt.STATE_DISCONNECTED && g == gatt) forget()
            handler.post { app?.onConnectionStateChange(g, status, newState) }
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
            handler.post { app?.onMtuChanged(g, minOf(mtu, 512), status) }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            handler.post { app?.onServicesDiscovered(g, status) }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val written = c.value ?: ByteArray(0)
            val ok = g == gatt && runCatching { written(c.uuid, written) }.getOrDefault(false)
            handler.post { app?.onCharacteristicWrite(g, c, if (ok) BluetoothGatt.GATT_SUCCESS else GATT_AUTH_FAIL) }
            // What the write set going (a request's answer) follows its write response.
            while (afterWrite.isNotEmpty()) handler.post(afterWrite.removeFirst())
        }

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, ignored: ByteArray, status: Int) {
            val value = when (c.uuid) {
                BleUuids.KEY_CHARACTERISTIC_UUID -> if (pinOk) keyPair.public.encoded else null
                BleUuids.RESPONSE_CHARACTERISTIC_UUID -> if (aesKey != null) outgoing.removeFirstOrNull() ?: ByteArray(0) else null
                else -> null
            }
            handler.post {
                c.value = value ?: ByteArray(0)
                val result = if (value != null) BluetoothGatt.GATT_SUCCESS else GATT_AUTH_FAIL
                // As the framework: the callback's default hands on to the older onCharacteristicRead.
                app?.onCharacteristicRead(g, c, c.value, result)
            }
        }
    }

    /** The device's side of one write; false refuses it. */
    private fun written(uuid: java.util.UUID, value: ByteArray): Boolean = when (uuid) {
        BleUuids.PIN_CHARACTERISTIC_UUID -> {
            pinOk = String(value) == pin
            pinOk
        }
        BleUuids.KEY_CHARACTERISTIC_UUID -> pinOk && run {
            val rsa = Cipher.getInstance("RSA/ECB/OAEPPadding")
            rsa.init(Cipher.DECRYPT_MODE, keyPair.private,
                OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT))
            val key = rsa.doFinal(value)
            aesKey = SecretKeySpec(key, "AES")
            key.size == 32
        }
        BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID -> aesKey != null && run {
            peerDeviceData = decrypt(value)
            true
        }
        BleUuids.PAYLOAD_CHARACTERISTIC_UUID -> aesKey != null && run {
            if (value.isNotEmpty()) {
                incoming.write(value)
            } else {
                val frame = decrypt(incoming.toByteArray())
                incoming.reset()
                afterWrite.addLast { request(frame) }
            }
            true
        }
        // The app's acknowledgement of a response (0 read and decrypted, 1 not): the next one may go.
        BleUuids.RESPONSE_CHARACTERISTIC_UUID -> {
            sendNextNotification()
            value.size == 1
        }
        else -> false
    }

    private fun request(frame: ByteArray) {
        reply(frame)?.let { respond(it) }
    }

    /**
     * The answer [1, channel, reqId, status, body] to a request frame [0, channel, reqId (2 bytes)]
     * + JSON, from the device's state (over BLE or the LAN); null when it gives none.
     */
    internal fun reply(frame: ByteArray): ByteArray? {
        if (frame.size < 4 || frame[0] != 0.toByte()) return null
        val json = String(frame, 4, frame.size - 4)
        requests += json
        if (!answering) return null
        val (status, body) = runCatching { 20 to answer(gson.fromJson(json, JsonObject::class.java)) }
            .getOrElse { 50 to (it.message ?: "error") }
        return byteArrayOf(1, frame[1], frame[2], frame[3], status.toByte()) + body.toByteArray()
    }

    private fun respond(plain: ByteArray) {
        notifications.addLast(plain)
        if (notifications.size == 1 && outgoing.isEmpty()) sendNextNotification(false)
    }

    /** Queues the next response in 512-byte chunks (ended by an empty read) and notifies the app. */
    private fun sendNextNotification(done: Boolean = true) {
        if (done) notifications.removeFirstOrNull()
        val plain = notifications.firstOrNull() ?: return
        val g = gatt ?: return
        val cipher = encrypt(plain)
        outgoing.clear()
        for (i in cipher.indices step 512) outgoing.addLast(cipher.copyOfRange(i, minOf(i + 512, cipher.size)))
        val c = service.getCharacteristic(BleUuids.RESPONSE_CHARACTERISTIC_UUID)
        handler.post {
            app?.onCharacteristicChanged(g, c, ByteArray(0))
        }
    }

    /** The command's answer, from the request and the device's state. */
    private fun answer(request: JsonObject): String {
        val type = request.get("commandType").asString
        val payload: JsonElement? = request.get("payload")?.takeUnless { it.isJsonNull }
        return when (request.get("commandName").asString) {
            "GET_PAIRING_COMPATIBILITY" -> gson.toJson(mapOf("isOobeComplete" to oobeComplete, "remoteDeviceVersion" to firmwareVersion))
            "GET_NETWORK_STATE" -> gson.toJson(mapOf(
                "isConnectedWithEthernet" to ethernet,
                "isWifiEnabled" to wifiOn,
                "isConnectedWithWifi" to (wifiOn && connectedSsid != null),
                "hasInternetConnection" to (ethernet || (wifiOn && connectedSsid != null)),
            ))
            "START_WIFI_SCANNING" -> { scanning = wifiOn; gson.toJson(scanning) }
            "GET_AVAILABLE_WIFI_NETWORKS" -> gson.toJson(
                if (!wifiOn || !scanning) emptyList() else visibleNetworks.map { (ssid, info) ->
                    mapOf("wifiApName" to ssid, "capabilities" to info.first, "signalStrength" to info.second)
                })
            "SET_WIFI_ON_OFF" -> {
                if (type == "WRITE" && payload != null) {
                    wifiOn = payload.asBoolean
                    if (!wifiOn) { connectedSsid = null; scanning = false }
                }
                gson.toJson(wifiOn)
            }
            "APPLY_WIRELESS_NETWORK_SETTINGS" -> {
                val settings = payload!!.asJsonObject
                appliedSettings = settings
                val ssid = settings.get("ssid").asString
                val password = settings.get("wifiPassword")?.takeUnless { it.isJsonNull }?.asString ?: ""
                val eap = settings.get("eapType")?.takeUnless { it.isJsonNull }?.asString
                val reachable = wifiOn && (ssid in visibleNetworks || settings.get("isUnlistedNetwork").asBoolean)
                val credentials = when {
                    // The installed certificate authenticates; a name the settings give must be its own.
                    eap == "TLS" -> certificateName != null && settings.get("networkCertificateName")
                        ?.takeUnless { it.isJsonNull }?.asString.let { it.isNullOrEmpty() || it == certificateName }
                    eap != null -> !settings.get("eapIdentity")?.asString.isNullOrEmpty()
                    ssid in knownPasswords -> knownPasswords[ssid] == password
                    else -> true
                }
                connectedSsid = if (reachable && credentials) ssid else null
                gson.toJson(connectedSsid != null)
            }
            "INSTALL_WIFI_CERT" -> {
                val cert = payload!!.asJsonObject
                val size = cert.get("bytes").asJsonArray.size()
                if (size > 0) certificateName = cert.get("name").asString
                gson.toJson(if (size > 0) 0 else 1)
            }
            "NETWORK_TESTS" -> gson.toJson(listOf("https://cloud.example.test" to 443, "time.example.test" to 123).map { (url, port) ->
                val ok = ethernet || (wifiOn && connectedSsid != null)
                mapOf("type" to "SERVICE_PROVIDER", "serverName" to url.substringAfter("//"), "serverUrl" to url,
                    "isSuccessful" to ok, "responseDesc" to (if (ok) "reachable" else "no network"),
                    "portType" to "TCP", "port" to port)
            })
            "WEB_CONFIG_SETTINGS" -> {
                if (type == "WRITE" && payload != null) {
                    webConfigEnabled = payload.asBoolean
                    webConfigPassword = if (webConfigEnabled) (1..10).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("") else null
                }
                gson.toJson(mapOf("isEnabled" to webConfigEnabled,
                    "url" to if (webConfigEnabled) "https://gx-${serial.takeLast(4).lowercase()}.local/config" else null,
                    "username" to if (webConfigEnabled) "admin" else null,
                    "password" to webConfigPassword))
            }
            else -> throw IllegalArgumentException("unknown command")
        }
    }

    private fun encrypt(plain: ByteArray): ByteArray {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
        return cipher.doFinal(plain) + iv
    }

    private fun decrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(data.copyOfRange(data.size - 16, data.size)))
        return cipher.doFinal(data, 0, data.size - 16)
    }

    private companion object {
        const val GATT_AUTH_FAIL = 5 // GATT_INSUFFICIENT_AUTHENTICATION
    }
}
