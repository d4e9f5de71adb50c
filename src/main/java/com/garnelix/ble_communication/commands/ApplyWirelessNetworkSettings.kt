/*
 * Builds a write command under APPLY_WIRELESS_NETWORK_SETTINGS that carries an
 * ApplyWirelessNetworkSettingsModel payload, and uses Gson to read the JSON reply as a Boolean.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel

class ApplyWirelessNetworkSettings(payload: ApplyWirelessNetworkSettingsModel) : RemoteCommand(CommandName.APPLY_WIRELESS_NETWORK_SETTINGS,
    CommandType.WRITE, payload) {
    override fun deserializeResponse(json: String): Boolean {
        return Gson().fromJson(json, object : TypeToken<Boolean>() {}.type)
    }
}
