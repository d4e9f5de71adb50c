/*
 * Builds a read command with no payload under NETWORK_TESTS, and parses the JSON reply into a list
 * of TestedConnection.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.TestedConnection

class GetNetworkTestsResults : RemoteCommand(CommandName.NETWORK_TESTS, CommandType.READ, null) {
    override fun deserializeResponse(json: String): List<TestedConnection> {
        // TypeToken keeps the element type of the list at runtime.
        return Gson().fromJson(json, object : TypeToken<List<TestedConnection>>() {}.type)
    }
}
