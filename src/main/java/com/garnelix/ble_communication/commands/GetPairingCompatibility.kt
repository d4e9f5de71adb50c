/*
 * Builds a read command with no payload under GET_PAIRING_COMPATIBILITY, and parses the JSON reply
 * as a PairingCompatibility object through a Gson TypeToken.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.PairingCompatibility

class GetPairingCompatibility : RemoteCommand(CommandName.GET_PAIRING_COMPATIBILITY,
    CommandType.READ, null) {
    override fun deserializeResponse(json: String): PairingCompatibility {
        return Gson().fromJson(json, object : TypeToken<PairingCompatibility>() {}.type)
    }
}
