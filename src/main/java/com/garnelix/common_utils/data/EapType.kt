/*
 * Names the supported EAP methods, each with a string key.
 */
package com.garnelix.common_utils.data

enum class EapType(val key: String) {
  PEAP("PEAP"),
  TLS("TLS");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "peap" returns null.
     */
    fun from(key: String) = EapType.entries.find { it.key == key }
  }
}
