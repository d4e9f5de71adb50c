/*
 * Builds a SET_WIFI_ON_OFF command whose CommandType the caller picks; the on flag becomes the
 * payload and is null when omitted.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SetWifiOnOff(commandType: CommandType, on: Boolean? = null) : RemoteCommand(CommandName.SET_WIFI_ON_OFF,
    commandType, on) {
    override fun deserializeResponse(json: String): Boolean {
        return Gson().fromJson(json, object : TypeToken<Boolean>() {}.type)
    }
}
