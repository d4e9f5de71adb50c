/*
 * Builds a WEB_CONFIG_SETTINGS command whose CommandType the caller picks, with an optional
 * Boolean payload that defaults to null, and parses the reply as WebConfigSettings.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.WebConfigSettings

class WebConfig(commandType: CommandType, payload:Boolean? = null) : RemoteCommand(CommandName.WEB_CONFIG_SETTINGS,
    commandType, payload) {
    override fun deserializeResponse(json: String): WebConfigSettings {
        return Gson().fromJson(json, object : TypeToken<WebConfigSettings>() {}.type)
    }
}
