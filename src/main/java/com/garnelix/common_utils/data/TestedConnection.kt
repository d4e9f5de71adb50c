/*
 * Records one connection test's outcome, with the test type, server, response text and port used.
 */
package com.garnelix.common_utils.data

data class TestedConnection(
    val type: NetworkTestType,
    val serverName: String,
    val serverUrl: String,
    val isSuccessful: Boolean,
    val responseDesc: String,
    val portType: NetworkPortType,
    val port: Int,
)
