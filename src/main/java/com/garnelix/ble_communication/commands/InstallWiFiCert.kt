/*
 * Builds a write command under INSTALL_WIFI_CERT that carries an InstallCertificateModel payload,
 * and reads the JSON reply as a single Byte value.
 */
package com.garnelix.ble_communication.commands

import remote.CommandType
import app.remote.RemoteCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelix.common_utils.data.InstallCertificateModel

class InstallWiFiCert(payload:InstallCertificateModel) : RemoteCommand(CommandName.INSTALL_WIFI_CERT,
    CommandType.WRITE, payload) {
    override fun deserializeResponse(json: String): Byte {
        return Gson().fromJson(json, object : TypeToken<Byte>() {}.type)
    }
}
