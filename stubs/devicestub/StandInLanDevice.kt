/*
 * Stand-in for the LAN side of the Wi-Fi device (used by the tests): the same device as
 * StandInDevice, reached over the network transport instead of BLE. It registers its service
 * ("logiAdvertisingService", "_http._tcp.", TXT records deviceSn, hwModel and advertiseMode from
 * its serial and model) in Robolectric's NSD shadow and answers the app's discoveries and
 * resolves there; it listens with TLS on the loopback address under the key and certificate chain
 * it is given (the test makes them), and speaks the app's socket framing: packets of a 4-byte
 * big-endian length and the bytes. On a new link it sends its device data (type 3 and its
 * serial), takes the app's device data, answers "ping" with "pong", and answers request frames
 * from the same state and with the same answers as over BLE (StandInDevice.reply).
 * Use: StandInLanDevice(context, device, key, chain).start(); stop() takes it off the LAN.
 */
package devicestub

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import app.ble2.BleHwModel
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.IdentityHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

class StandInLanDevice(
    context: Context,
    val device: StandInDevice,
    private val key: PrivateKey,
    private val chain: Array<X509Certificate>,
) {
    private val nsd = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    private val shadowNsd = Shadow.extract<ShadowNsdManager>(nsd)
    private val handler = Handler(Looper.getMainLooper())
    private var server: SSLServerSocket? = null
    private val links = Collections.synchronizedList(mutableListOf<Socket>())
    private val told = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    private val registration = object : NsdManager.RegistrationListener {
        override fun onServiceRegistered(info: NsdServiceInfo) {}
        override fun onServiceUnregistered(info: NsdServiceInfo) {}
        override fun onRegistrationFailed(info: NsdServiceInfo, errorCode: Int) {}
        override fun onUnregistrationFailed(info: NsdServiceInfo, errorCode: Int) {}
    }

    /** The app's device data ([BleHwModel ordinal] + its serial), once it sent it. */
    @Volatile var peerDeviceData: ByteArray? = null

    /** The links the app opened so far. */
    @Volatile var accepted = 0

    val port get() = server?.localPort ?: -1

    private val service get() = NsdServiceInfo().apply {
        serviceName = "logiAdvertisingService"
        serviceType = "_http._tcp."
        host = InetAddress.getLoopbackAddress()
        port = this@StandInLanDevice.port
        setAttribute("deviceSn", device.serial)
        setAttribute("hwModel", BleHwModel.KONG.ordinal.toString())
        setAttribute("advertiseMode", device.advertisingMode.ordinal.toString())
    }

    private val advertiser = object : Runnable {
        override fun run() {
            answerNsd()
            handler.postDelayed(this, 100)
        }
    }

    /** Listens on the loopback address, registers its service and answers NSD every 100 ms (looper clock). */
    fun start() {
        val store = KeyStore.getInstance("PKCS12").apply { load(null) }
        store.setKeyEntry("device", key, CharArray(0), arrayOf<java.security.cert.Certificate>(*chain))
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }
        val tls = SSLContext.getInstance("TLSv1.3").apply { init(keys.keyManagers, null, null) }
        val socket = tls.serverSocketFactory.createServerSocket() as SSLServerSocket
        socket.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        server = socket
        Thread({ acceptLoop(socket) }, "StandInLanDevice").apply { isDaemon = true }.start()
        nsd.registerService(service, NsdManager.PROTOCOL_DNS_SD, registration)
        handler.post(advertiser)
    }

    /** Off the LAN: no more answers to NSD, the service unregistered, the socket and its links closed. */
    fun stop() {
        handler.removeCallbacks(advertiser)
        runCatching { nsd.unregisterService(registration) }
        server?.close()
        synchronized(links) { links.forEach { runCatching { it.close() } } }
    }

    /** Tells each discovery of its type about the service, and answers each resolve of it. */
    private fun answerNsd() {
        val info = service
        for (listener in shadowNsd.getDiscoveryListeners(info.serviceType).orEmpty()) {
            if (told.add(listener)) listener.onServiceFound(NsdServiceInfo().apply { serviceName = info.serviceName; serviceType = info.serviceType })
        }
        for (listener in shadowNsd.getResolveListeners(info).orEmpty()) {
            if (told.add(listener)) listener.onServiceResolved(info)
        }
    }

    private fun acceptLoop(server: SSLServerSocket) {
        while (!server.isClosed) {
            val link = runCatching { server.accept() }.getOrNull() ?: return
            accepted++
            links += link
            Thread({ serve(link) }, "StandInLanDevice link").apply { isDaemon = true }.start()
        }
    }

    private fun serve(link: Socket) = runCatching {
        val input = DataInputStream(link.getInputStream().buffered())
        val output = DataOutputStream(link.getOutputStream())
        fun send(packet: ByteArray) = synchronized(output) { output.writeInt(packet.size); output.write(packet); output.flush() }
        send(byteArrayOf(3) + device.serial.toByteArray())
        while (true) {
            val packet = ByteArray(input.readInt()).also { input.readFully(it) }
            when {
                String(packet) == "ping" -> send("pong".toByteArray())
                packet.isNotEmpty() && packet[0] == 0.toByte() -> device.reply(packet)?.let { send(it) }
                else -> peerDeviceData = packet
            }
        }
    }.also { links -= link; runCatching { link.close() } }
}
