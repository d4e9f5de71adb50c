package com.garnelix.companion_app

import com.garnelix.companion_app.navigation.NavRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavRouteTest {
    @Test
    fun routePatternNamesEveryArgument() {
        // The pattern names every argument as name={name}, so the names it holds and the names in
        // arguments() must be the same set.
        val pattern = NavRoute.WiFiDetails.asPathOfArguments()
        assertTrue(pattern.startsWith("wifi_details?"))
        for (name in listOf("deviceId", "deviceName", "wifiApName")) {
            assertTrue(pattern, pattern.contains("$name={$name}"))
        }
        assertEquals(setOf("deviceId", "deviceName", "wifiApName"), NavRoute.WiFiDetails.arguments().map { it.name }.toSet())
        // A route with no arguments is its bare name, with no "?" after it.
        assertEquals("home", NavRoute.Home.asPathOfArguments())
    }

    @Test
    fun concreteRouteEncodesStringsRepeatsArraysAndLeavesOutNullables() {
        // Only the arguments given appear in the route. A string is percent-encoded, so a space
        // becomes %20 and "&" becomes %26. An int array repeats its name once per element, in
        // order.
        val route = NavRoute.ProfileTransfer.withPathArguments(
            mapOf(
                "deviceName" to "Desk & Co",
                "isHiddenNetwork" to false,
                "tlsCertificateBytes" to intArrayOf(1, 2, 3),
            )
        )
        assertEquals(
            "profile_transfer?deviceName=Desk%20%26%20Co&isHiddenNetwork=false&tlsCertificateBytes=1&tlsCertificateBytes=2&tlsCertificateBytes=3",
            route,
        )
    }
}
