/*
 * Builds a read command under GET_NETWORK_STATE whose payload is the allowFakeState flag, false by
 * default and nullable, and parses the reply as a NetworkStateModel.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.NetworkStateModel

class GetNetworkState(allowFakeState: Boolean? = false) : RemoteCommand(CommandName.GET_NETWORK_STATE,
    CommandType.READ, allowFakeState) {
    override fun deserializeResponse(json: String): NetworkStateModel {
        return Gson().fromJson(json, object : TypeToken<NetworkStateModel>() {}.type)
    }
}
