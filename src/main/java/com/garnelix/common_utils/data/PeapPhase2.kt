/*
 * Lists PEAP phase-2 methods, each keyed by a string equal to its name.
 */
package com.garnelix.common_utils.data

enum class PeapPhase2(val key: String) {
    NONE("NONE"),
    GTC("GTC"),
    MSCHAPV2("MSCHAPV2");

    companion object {
        /**
         * Matches the key case-sensitively and throws NoSuchElementException when no entry has it.
         */
        fun from(key: String) = entries.first { it.key == key }
    }
}
