// Stand-in for the in-house TLS library the app imports (com.garnelix.vc.typicallightweightsecuritylibrary), which can't be had here: its DSL over the JDK's SSLContext, compiled into the app.
package com.garnelix.vc.typicallightweightsecuritylibrary

import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/*
 * A small DSL over the JDK's SSLContext that builds TLS client and server sockets:
 *
 *     createClientSocket {
 *         customTrustManager(trustManager)
 *         keyManager { use from attestation_...( { key alias "..."; valid like certificate ... } ) }
 *         tls { use protocol tls1_3 }
 *         socket { use keep_alive yes }
 *     }
 *
 * Only what the app's callers use is here.
 */

/** A TLS protocol version, by its JSSE name. */
class TLSProtocol(val jsseName: String) {
    override fun toString(): String = jsseName
}

/** An on/off word of the DSL (`keep_alive yes`). */
class Switch(val enabled: Boolean) {
    override fun toString(): String = if (enabled) "yes" else "no"
}

/** Whether a TLS server asks its clients for a certificate. */
enum class ClientAuth { NONE, WANTED, NEEDED }

val tls1_2: TLSProtocol = TLSProtocol("TLSv1.2")
val tls1_3: TLSProtocol = TLSProtocol("TLSv1.3")
val yes: Switch = Switch(true)
val no: Switch = Switch(false)
val none: ClientAuth = ClientAuth.NONE
val wanted: ClientAuth = ClientAuth.WANTED
val needed: ClientAuth = ClientAuth.NEEDED

/** Where a key manager takes its key and certificate chain from. */
interface KeySource {
    /** Builds the key managers for an SSLContext; throws when the key or its chain is unusable. */
    fun createKeyManagers(): Array<KeyManager>
}

/** What a certificate chain is checked against (`valid like certificate`). */
enum class ValidationTarget { CERTIFICATE }

/** `keyManager { use from <source> }`: the key the socket presents to its peer. */
class KeyManagerConfig {
    /** The DSL word `certificate`, for `valid like certificate`. */
    val certificate: ValidationTarget = ValidationTarget.CERTIFICATE
    val use: Use = Use()
    internal var source: KeySource? = null

    inner class Use {
        infix fun from(source: KeySource): Use {
            this@KeyManagerConfig.source = source
            return this
        }
    }

    internal fun createKeyManagers(): Array<KeyManager>? = source?.createKeyManagers()
}

/** The TLS protocol settings shared by client and server. */
open class SSLConnectionConfig {
    internal var protocols: List<TLSProtocol> = emptyList()
    val use: Use = Use()

    inner class Use {
        infix fun protocol(protocol: TLSProtocol): Use {
            protocols = protocols + protocol
            return this
        }
    }

    internal fun applyTo(socket: SSLSocket) {
        if (protocols.isNotEmpty()) socket.enabledProtocols = protocols.map { it.jsseName }.toTypedArray()
    }

    internal fun applyTo(socket: SSLServerSocket) {
        if (protocols.isNotEmpty()) socket.enabledProtocols = protocols.map { it.jsseName }.toTypedArray()
    }

    /** The protocol the SSLContext is asked for: the last one named, else plain "TLS". */
    internal fun contextProtocol(): String = protocols.lastOrNull()?.jsseName ?: "TLS"
}

class ClientSSLConnectionConfig : SSLConnectionConfig()

class ServerSSLConnectionConfig : SSLConnectionConfig() {
    internal var clientAuth: ClientAuth = ClientAuth.NONE
    val client: Client = Client()

    inner class Client {
        infix fun auth(auth: ClientAuth): Client {
            clientAuth = auth
            return this
        }
    }
}

/** Options of the client's plain socket. */
class ClientSocketConfig {
    internal var keepAlive: Boolean = false
    internal var soTimeoutMillis: Int? = null
    val use: Use = Use()

    inner class Use {
        infix fun keep_alive(value: Switch): Use {
            keepAlive = value.enabled
            return this
        }

        infix fun timeout(millis: Int): Use {
            soTimeoutMillis = millis
            return this
        }
    }

    internal fun applyTo(socket: Socket) {
        socket.keepAlive = keepAlive
        soTimeoutMillis?.let { socket.soTimeout = it }
    }
}

/** Options of the server's listening socket. */
class ServerSocketConfig {
    internal var port: Int = 0
    val use: Use = Use()

    inner class Use {
        infix fun port(value: Int): Use {
            port = value
            return this
        }
    }
}

/** What both ends have: a trust manager, a key manager and the TLS settings. */
abstract class SSLConfig<T : SSLConnectionConfig>(internal val connection: T) {
    internal var trustManager: X509TrustManager? = null
    internal val keyManagerConfig: KeyManagerConfig = KeyManagerConfig()

    fun customTrustManager(trustManager: X509TrustManager) {
        this.trustManager = trustManager
    }

    fun keyManager(block: KeyManagerConfig.() -> Unit) {
        keyManagerConfig.block()
    }

    fun tls(block: T.() -> Unit) {
        connection.block()
    }

    internal fun createContext(): SSLContext {
        val context = SSLContext.getInstance(connection.contextProtocol())
        val trustManagers = trustManager?.let { arrayOf<javax.net.ssl.TrustManager>(it) }
        context.init(keyManagerConfig.createKeyManagers(), trustManagers, SecureRandom())
        return context
    }
}

class SSLClientConfig : SSLConfig<ClientSSLConnectionConfig>(ClientSSLConnectionConfig()) {
    internal val socketConfig: ClientSocketConfig = ClientSocketConfig()

    fun socket(block: ClientSocketConfig.() -> Unit) {
        socketConfig.block()
    }
}

class SSLServerConfig : SSLConfig<ServerSSLConnectionConfig>(ServerSSLConnectionConfig()) {
    internal val socketConfig: ServerSocketConfig = ServerSocketConfig()

    fun socket(block: ServerSocketConfig.() -> Unit) {
        socketConfig.block()
    }
}

/**
 * An unconnected TLS client socket set up by [block]; the caller connects it and starts the
 * handshake.
 */
fun createClientSocket(block: SSLClientConfig.() -> Any?): SSLSocket {
    val config = SSLClientConfig()
    config.block()
    val socket = config.createContext().socketFactory.createSocket() as SSLSocket
    config.connection.applyTo(socket)
    config.socketConfig.applyTo(socket)
    return socket
}

/** A TLS server socket bound to the configured port. */
fun createServerSocket(block: SSLServerConfig.() -> Any?): SSLServerSocket {
    val config = SSLServerConfig()
    config.block()
    val socket = config.createContext().serverSocketFactory.createServerSocket(config.socketConfig.port) as SSLServerSocket
    config.connection.applyTo(socket)
    when (config.connection.clientAuth) {
        ClientAuth.NEEDED -> socket.needClientAuth = true
        ClientAuth.WANTED -> socket.wantClientAuth = true
        ClientAuth.NONE -> socket.needClientAuth = false
    }
    return socket
}
