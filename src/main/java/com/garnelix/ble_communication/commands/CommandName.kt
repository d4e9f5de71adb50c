/*
 * Lists the identifiers that the command classes pass to RemoteCommand; identifier() returns the
 * constant's name, so renaming a constant changes the string it produces.
 */
package com.garnelix.ble_communication.commands

import app.remote.CommandIdentifier

enum class CommandName : CommandIdentifier {
    SET_WIFI_ON_OFF,
    START_WIFI_SCANNING,
    GET_AVAILABLE_WIFI_NETWORKS,
    GET_PAIRING_COMPATIBILITY,
    WEB_CONFIG_SETTINGS,
    APPLY_WIRELESS_NETWORK_SETTINGS,
    NETWORK_TESTS,
    INSTALL_WIFI_CERT,
    GET_NETWORK_STATE
    ;

    override fun identifier(): String {
        return name
    }
}
