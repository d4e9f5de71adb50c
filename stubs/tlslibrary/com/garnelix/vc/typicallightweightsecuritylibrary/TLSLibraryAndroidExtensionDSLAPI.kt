// Stand-in for the in-house TLS library the app imports (com.garnelix.vc.typicallightweightsecuritylibrary), which can't be had here: its DSL over the JDK's SSLContext, compiled into the app.
package com.garnelix.vc.typicallightweightsecuritylibrary

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.File
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLEngine
import javax.net.ssl.X509ExtendedKeyManager

/*
 * The Android part of the DSL: a key held in the AndroidKeyStore, whose certificate chain (the
 * key attestation chain) is checked against trusted roots before the socket uses it.
 */

/** The key store the attested keys live in. */
const val ANDROID_KEY_STORE: String = "AndroidKeyStore"

/** `attestation_... { key alias "..."; valid like certificate format "B64DER" from File(...) }` */
class AttestationConfig {
    internal var alias: String? = null
    internal var validation: ValidationTarget? = null
    internal var format: String = "B64DER"
    internal var trustedRoots: File? = null

    val key: Key = Key()
    val valid: Valid = Valid()

    inner class Key {
        infix fun alias(name: String): Key {
            alias = name
            return this
        }
    }

    inner class Valid {
        infix fun like(target: ValidationTarget): Valid {
            validation = target
            return this
        }

        infix fun format(name: String): Valid {
            format = name
            return this
        }

        infix fun from(rootsFile: File): Valid {
            trustedRoots = rootsFile
            return this
        }
    }
}

/**
 * An attested RSA-2048 key for signing and verifying (no block mode, digests SHA-256 and SHA-512,
 * PKCS#1 signature padding, no encryption padding, usable without user authentication), made in
 * the AndroidKeyStore under the configured alias when it is not there yet.
 */
fun attestation_RSA2048_SIGN_VERIFY_NONE_SHA256_512_PKCS1_NONE_NO_USER_AUTH(block: AttestationConfig.() -> Unit): KeySource {
    val config = AttestationConfig()
    config.block()
    return AttestationKeySource(config) { alias ->
        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setKeySize(2048)
            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .setAttestationChallenge(ByteArray(32).also { SecureRandom().nextBytes(it) })
            .build()
    }
}

/** Reads (or makes) the key and its chain, checks the chain, and hands both to TLS. */
class AttestationKeySource(
    private val config: AttestationConfig,
    private val keySpec: (String) -> KeyGenParameterSpec,
) : KeySource {

    override fun createKeyManagers(): Array<KeyManager> {
        val alias = config.alias ?: throw IllegalStateException("No key alias given for the attestation key")
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        if (!keyStore.containsAlias(alias)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            generator.initialize(keySpec(alias))
            generator.generateKeyPair()
        }
        val privateKey = keyStore.getKey(alias, null) as? PrivateKey
            ?: throw CertificateException("No private key under alias $alias")
        val chain = keyStore.getCertificateChain(alias)?.map { it as X509Certificate }
            ?: throw CertificateException("No certificate chain under alias $alias")
        if (config.validation != null) {
            verifyChain(chain, loadRoots())
        }
        return arrayOf(FixedKeyManager(alias, privateKey, chain.toTypedArray()))
    }

    /** The trusted roots: every file of the configured directory that holds one, or the one configured file. */
    internal fun loadRoots(): List<X509Certificate> {
        val source = config.trustedRoots ?: return emptyList()
        val files = if (source.isDirectory) source.listFiles()?.filter { it.isFile }.orEmpty() else listOf(source)
        return files.mapNotNull { runCatching { readCertificate(it, config.format) }.getOrNull() }
    }

    /**
     * Each certificate must be signed by the next one up, and the topmost one must be a trusted
     * root or be signed by one.
     */
    internal fun verifyChain(chain: List<X509Certificate>, roots: List<X509Certificate>) {
        if (chain.isEmpty()) throw CertificateException("The attestation chain is empty")
        for (i in 0 until chain.size - 1) {
            try {
                chain[i].verify(chain[i + 1].publicKey)
            } catch (e: Exception) {
                throw CertificateException("Could not verify attestation certificate with index=$i. ${e.message}")
            }
        }
        val top = chain.last()
        val trusted = roots.any { root ->
            root.publicKey.encoded.contentEquals(top.publicKey.encoded) ||
                runCatching { top.verify(root.publicKey) }.isSuccess
        }
        if (!trusted) throw CertificateException("The root certificate is incorrect, attestation is not trustworthy.")
    }
}

/** Reads one certificate file: "B64DER" is Base64 text of DER bytes, "DER" the bytes themselves. */
internal fun readCertificate(file: File, format: String): X509Certificate? {
    val bytes = file.readBytes()
    val der = when (format.uppercase()) {
        "B64DER" -> Base64.getMimeDecoder().decode(bytes)
        "DER", "PEM" -> bytes
        else -> throw IllegalArgumentException("Unknown certificate format $format")
    }
    return CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as? X509Certificate
}

/** Offers the one key and chain for every client or server request. */
internal class FixedKeyManager(
    private val alias: String,
    private val privateKey: PrivateKey,
    private val chain: Array<X509Certificate>,
) : X509ExtendedKeyManager() {
    override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String> = arrayOf(alias)
    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String = alias
    override fun chooseEngineClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, engine: SSLEngine?): String = alias
    override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?): Array<String> = arrayOf(alias)
    override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?): String = alias
    override fun chooseEngineServerAlias(keyType: String?, issuers: Array<out Principal>?, engine: SSLEngine?): String = alias
    override fun getCertificateChain(alias: String?): Array<X509Certificate>? = if (alias == this.alias) chain.clone() else null
    override fun getPrivateKey(alias: String?): PrivateKey? = if (alias == this.alias) privateKey else null
}
