package app.tls

import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket

/**
 * Makes the TLS sockets of the network transport: a server socket on a port (the device's side)
 * and an unconnected client socket (the phone's side).
 */
interface TlsSocketSource {
    fun createServerSocket(port: Int): SSLServerSocket

    /**
     * The caller connects the returned socket itself before any handshake.
     */
    fun createClientSocket(): SSLSocket
}
