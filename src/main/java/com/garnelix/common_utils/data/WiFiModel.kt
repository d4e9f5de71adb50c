/*
 * Describes a Wi-Fi network to join as one of three serializable variants: a standard network with
 * an optional password, an EAP-PEAP network with phase-2 method and credentials, or an EAP-TLS
 * network carrying raw certificate bytes.
 */
package com.garnelix.common_utils.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each variant's SerialName is written as the type discriminator when encoding, so renaming one
 * stops already stored data from decoding.
 */
@Serializable
sealed class WiFiModel {
    abstract val name: String
    abstract val capabilities: String
    abstract val isHidden: Boolean

    @Serializable
    @SerialName("subclass_Standard")
    class Standard(
        override val name: String,
        override val capabilities: String,
        override val isHidden: Boolean,
        val wifiPassword: String?
    ) : WiFiModel()


    /**
     * isHidden defaults to false here and in EapTls, while Standard requires it.
     */
    @Serializable
    @SerialName("subclass_EapPeap")
    class EapPeap(
        override val name: String,
        override val capabilities: String,
        override val isHidden: Boolean = false,
        val phase2: PeapPhase2,
        val peapIdentity: String,
        val peapPassword: String
    ) : WiFiModel()

    @Serializable
    @SerialName("subclass_EapTls")
    class EapTls(
        override val name: String,
        override val capabilities: String,
        override val isHidden: Boolean = false,
        val certificateBytes: ByteArray,
        val certificateName: String,
        val certificatePassword: String?,
        val tlsIdentity: String?
    ) : WiFiModel()

}
