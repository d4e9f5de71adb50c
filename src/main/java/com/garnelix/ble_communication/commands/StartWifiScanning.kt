/*
 * Builds a write command with no payload under START_WIFI_SCANNING, and reads the JSON reply as a
 * Boolean.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StartWifiScanning : RemoteCommand(CommandName.START_WIFI_SCANNING, CommandType.WRITE, null) {
    override fun deserializeResponse(json: String): Boolean {
        return Gson().fromJson(json, object : TypeToken<Boolean>() {}.type)
    }
}
