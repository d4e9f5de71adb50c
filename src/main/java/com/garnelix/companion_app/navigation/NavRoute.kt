/*
 * Defines the app's navigation destinations as a sealed set of objects, each with a base path and,
 * optionally, navigation arguments declared as properties. Reflection over each object's declared
 * properties supplies both the argument list for registering a destination (arguments()) and the
 * matching query-string template (asPathOfArguments()). withPathArguments() builds the concrete
 * route for navigating, from a map of values keyed by argument name. For a route to match, the
 * property names, the names passed to navArgument, and the map keys must all agree.
 */
package com.garnelix.companion_app.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

/**
 * Every property declared on a subclass is read as a NamedNavArgument and also becomes a query
 * placeholder, so route objects should declare only argument properties.
 */
internal sealed class NavRoute(val path: String) {

    data object DeviceScanning : NavRoute("device_scanning")

    data object DevicePairing : NavRoute("device_pairing") {
        /**
         * Each property here is named exactly like its navArgument name, because
         * asPathOfArguments() builds placeholders from the property name while the registered
         * argument uses the navArgument name.
         */
        val deviceId = navArgument("deviceId") { type = NavType.StringType }
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
    }

    data object WifiSelection : NavRoute("wifi_selection") {
        val deviceId = navArgument("deviceId") { type = NavType.StringType }
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
    }

    data object WiFiDetails : NavRoute("wifi_details") {
        val deviceId = navArgument("deviceId") { type = NavType.StringType }
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
        val wifiApName = navArgument("wifiApName") {
            type = NavType.StringType
            // Nullable, so this argument may carry null rather than a network name.
            nullable = true
        }
    }

    data object Permissions : NavRoute("permissions")

    data object Home : NavRoute("home")

    data object ProfileManagement : NavRoute("profile_management") {
        val deviceName = navArgument("deviceName") {
            type = NavType.StringType
            nullable = true
        }
    }

    /**
     * Declares the same argument names and types as ProfileTransfer, so one map of values can
     * build a route to either destination.
     */
    data object EnableLna : NavRoute("enable_lna") {
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
        val isUsingExistingProfile = navArgument("isUsingExistingProfile") { type = NavType.BoolType }
        val wifiApName = navArgument("wifiApName") { type = NavType.StringType }
        val wifiCapabilities = navArgument("wifiCapabilities") { type = NavType.StringType }
        val wifiApPassword = navArgument("wifiApPassword") {
            type = NavType.StringType
            nullable = true
        }
        val isHiddenNetwork = navArgument("isHiddenNetwork") { type = NavType.BoolType }
        val eapType = navArgument("eapType") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateName = navArgument("tlsCertificateName") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateBytes = navArgument("tlsCertificateBytes") {
            // Certificate content travels as an IntArray, which withPathArguments() sends as one
            // repeated query key per element.
            type = NavType.IntArrayType
            nullable = true
        }
        val tlsCertificatePassword = navArgument("tlsCertificatePassword") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateIdentity = navArgument("tlsCertificateIdentity") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Method = navArgument("peapPhase2Method") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Identity = navArgument("peapPhase2Identity") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Password = navArgument("peapPhase2Password") {
            type = NavType.StringType
            nullable = true
        }
    }

    data object LnaSummary : NavRoute("lna_summary") {
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
    }

    data object ProfileTransfer : NavRoute("profile_transfer") {
        val deviceName = navArgument("deviceName") { type = NavType.StringType }
        val isUsingExistingProfile = navArgument("isUsingExistingProfile") { type = NavType.BoolType }
        val wifiApName = navArgument("wifiApName") { type = NavType.StringType }
        val wifiCapabilities = navArgument("wifiCapabilities") { type = NavType.StringType }
        val wifiApPassword = navArgument("wifiApPassword") {
            type = NavType.StringType
            nullable = true
        }
        val isHiddenNetwork = navArgument("isHiddenNetwork") { type = NavType.BoolType }
        val eapType = navArgument("eapType") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateName = navArgument("tlsCertificateName") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateBytes = navArgument("tlsCertificateBytes") {
            type = NavType.IntArrayType
            nullable = true
        }
        val tlsCertificatePassword = navArgument("tlsCertificatePassword") {
            type = NavType.StringType
            nullable = true
        }
        val tlsCertificateIdentity = navArgument("tlsCertificateIdentity") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Method = navArgument("peapPhase2Method") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Identity = navArgument("peapPhase2Identity") {
            type = NavType.StringType
            nullable = true
        }
        val peapPhase2Password = navArgument("peapPhase2Password") {
            type = NavType.StringType
            nullable = true
        }
    }

    /**
     * Encodes as application/x-www-form-urlencoded in UTF-8, but a space as "%20": navigation
     * decodes a route's arguments as URI components, where "+" stays a plus.
     */
    private fun String.encodeParameter(): String {
        // For example, "a b+c" encodes to "a+b%2Bc" and then becomes "a%20b%2Bc". A literal plus
        // is already "%2B" before the replace, so only spaces are affected.
        return URLEncoder.encode(this, StandardCharsets.UTF_8.toString()).replace("+", "%20")
    }

    private fun <R> readInstanceProperty(instance: Any, propertyName: String): R {
        // Finds the member by name among all members, including inherited ones such as path, and
        // throws NoSuchElementException if none matches. Both casts are unchecked, so a property
        // of another type is not rejected here.
        val property = instance::class.members.first { it.name == propertyName } as KProperty1<Any, *>
        return property.get(instance) as R
    }

    // Collects the navigation arguments declared as properties on the route object.
    fun arguments(): List<NamedNavArgument> =
        this::class.declaredMemberProperties.map { prop ->
            readInstanceProperty<NamedNavArgument>(
                instance = this,
                propertyName = prop.name
            )
        }

    /**
     * Builds the route template to register, one "name={name}" placeholder per declared property.
     * For example, LnaSummary gives "lna_summary?deviceName={deviceName}".
     */
    fun asPathOfArguments(): String {
        return buildString {
            append(path)
            // The same declaredMemberProperties list drives arguments(), so placeholders and argument
            // declarations come from one source. A route with no properties yields the bare path
            // without "?".
            this@NavRoute::class.declaredMemberProperties.forEachIndexed { i, arg ->
                append(if (i == 0) "?" else "&")
                append("${arg.name}={${arg.name}}")
            }
        }
    }

    /**
     * Query order follows the map's iteration order, and keys are neither checked against the
     * declared arguments nor encoded. An empty map yields the bare path. For example,
     * mapOf("deviceName" to "My Dev", "isHiddenNetwork" to false) on EnableLna gives
     * "enable_lna?deviceName=My%20Dev&isHiddenNetwork=false".
     */
    fun withPathArguments(arguments: Map<String, Any?>): String {
        return buildString {
            append(path)
            arguments.entries.forEachIndexed { i, entry ->
                append(if (i == 0) "?" else "&")
                // For example, key "k" with intArrayOf(3, 7) appends "k=3&k=7". An empty array
                // appends only the leading separator.
                if (entry.value is IntArray) {
                    // An int array is sent as the same key repeated once per element.
                    (entry.value as IntArray).forEachIndexed { index, param ->
                        if (index != 0) {
                            append("&")
                        }
                        append("${entry.key}=$param")
                    }
                } else if (entry.value is String) {
                    // Strings are URL-encoded so that "&", "=", "?" or spaces in names and
                    // passwords cannot split the query; a space goes as "%20", which the route decodes.
                    append("${entry.key}=${(entry.value as String).encodeParameter()}")
                } else {
                    // Other values, such as Boolean, numbers or null, are written through toString
                    // without encoding, so a null value appends "key=null".
                    append("${entry.key}=${entry.value}")
                }
            }
        }
    }
}
