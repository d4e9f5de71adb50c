/*
 * Builds a read command with no payload under GET_AVAILABLE_WIFI_NETWORKS, and parses the JSON
 * reply into a list of WifiNetworkListModel.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.WifiNetworkListModel

class GetAvailableWifiNetworks : RemoteCommand(CommandName.GET_AVAILABLE_WIFI_NETWORKS,
    CommandType.READ, null) {
    override fun deserializeResponse(json: String): List<WifiNetworkListModel> {
        // The anonymous TypeToken subclass keeps the list's element type, which type erasure would
        // otherwise lose.
        return Gson().fromJson(json, object : TypeToken<List<WifiNetworkListModel>>() {}.type)
    }
}
