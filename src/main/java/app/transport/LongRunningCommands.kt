package app.transport

import com.garnelix.ble_communication.commands.CommandName

/**
 * Commands the device needs long to answer (it joins a network, installs a certificate or runs
 * its network tests), so their requests get the long timeout.
 */
object LongRunningCommands {
    /**
     * Membership is checked by identifier string, not by CommandName. JvmField exposes the set as
     * a static field.
     */
    @JvmField
    val identifiers: Set<String> = setOf(
        CommandName.APPLY_WIRELESS_NETWORK_SETTINGS,
        CommandName.INSTALL_WIFI_CERT,
        CommandName.NETWORK_TESTS,
    ).mapTo(HashSet()) { it.identifier() }
}
