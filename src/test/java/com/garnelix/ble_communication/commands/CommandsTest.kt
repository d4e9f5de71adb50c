package com.garnelix.ble_communication.commands

import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.IpAssignmentType
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.ProxyAssignmentType
import com.garnelix.common_utils.data.WebConfigSettings
import com.garnelix.common_utils.data.WifiNetworkListModel
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import remote.CommandType

class CommandsTest {
    @Test
    fun readCommandWithoutPayloadBuildsItsRequestAndParsesItsAnswer() {
        val command = GetAvailableWifiNetworks()
        val request = JsonParser.parseString(command.buildRequest()).asJsonObject
        assertEquals("GET_AVAILABLE_WIFI_NETWORKS", request["commandName"].asString)
        assertEquals("READ", request["commandType"].asString)
        assertFalse(request.has("payload"))

        val networks = command.deserializeResponse("""[{"wifiApName":"home","capabilities":"[WPA2-PSK]","signalStrength":-40}]""")
        assertEquals(listOf(WifiNetworkListModel("home", "[WPA2-PSK]", -40)), networks)
        assertTrue(networks[0].isPasswordProtected())
    }

    @Test
    fun writeCommandCarriesItsPayload() {
        val model = ApplyWirelessNetworkSettingsModel(IpAssignmentType.values()[0], ProxyAssignmentType.values()[0], "home", "[WPA2-PSK]", false, "secret")
        val request = JsonParser.parseString(ApplyWirelessNetworkSettings(model).buildRequest()).asJsonObject
        assertEquals("APPLY_WIRELESS_NETWORK_SETTINGS", request["commandName"].asString)
        assertEquals("WRITE", request["commandType"].asString)
        val payload = request["payload"].asJsonObject
        assertEquals("home", payload["ssid"].asString)
        assertEquals("secret", payload["wifiPassword"].asString)
        assertEquals(true, ApplyWirelessNetworkSettings(model).deserializeResponse("true"))

        val web = WebConfig(CommandType.WRITE, true)
        assertTrue(JsonParser.parseString(web.buildRequest()).asJsonObject["payload"].asBoolean)
        assertEquals(WebConfigSettings(true, "https://10.0.0.2", "admin", "pw"),
            web.deserializeResponse("""{"isEnabled":true,"url":"https://10.0.0.2","username":"admin","password":"pw"}"""))
        assertEquals(NetworkStateModel(false, true, true, true),
            GetNetworkState().deserializeResponse("""{"isConnectedWithEthernet":false,"isWifiEnabled":true,"isConnectedWithWifi":true,"hasInternetConnection":true}"""))
    }
}
