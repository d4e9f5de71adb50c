/*
 * Carries a certificate's raw bytes, its name and an optional password.
 */
package com.garnelix.common_utils.data

data class InstallCertificateModel(
  val bytes: ByteArray,
  val name: String,
  val password: String? = null) {
  /**
   * Reports only whether a non-blank password is set and the byte count.
   */
  override fun toString(): String =
      "InstallCertificateModel(name=$name, passwordPresent=${!password.isNullOrBlank()}, bytesSize=${bytes.size})"
}
