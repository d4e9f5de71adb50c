/*
 * Builds the app's Compose navigation graph. It starts at the permissions screen and leads through
 * home, device scanning and pairing, Wi-Fi selection or details, profile management, profile
 * transfer, LNA enabling and a summary. Each screen gets lambdas that navigate by passing a
 * name-to-value map to a NavRoute's withPathArguments, and the destination reads those values back
 * from the back stack entry's Bundle under the same argument names. The Wi-Fi model is flattened
 * with WifiModelConverter.toMap and rebuilt with fromBundle at each step that needs it. Two
 * private helpers handle returning to Home and opening the transfer screen.
 */
package com.garnelix.companion_app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import com.garnelix.common_utils.data.WiFiModel
import app.wifi.profile.WifiModelConverter

/**
 * The NavHost sits in a Box so that StatusOverlay and BackToHomeHandler share the screen with
 * whichever destination is current. The caller creates and owns navController.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    Box(
        modifier = Modifier.Companion,
        contentAlignment = Alignment.Companion.Center
    ) {
        // Every session begins on the permissions destination. Home is reached only through its
        // navigateHome callback.
        NavHost(
            navController = navController,
            startDestination = NavRoute.Permissions.path,
            contentAlignment = Alignment.Companion.Center
        ) {
            composable(route = NavRoute.Permissions.path) {
                PermissionsScreen(
                    navigateHome = {
                        navController.navigate(
                            route = NavRoute.Home.path,
                            navOptions = navOptions {
                                // Popping up to Permissions with inclusive = true removes the
                                // permissions entry itself. A later back press from Home therefore
                                // cannot return to it.
                                popUpTo(NavRoute.Permissions.path) {
                                    inclusive = true
                                }
                            }
                        )
                    }
                )
            }
            // Both Home actions push without popUpTo, so Home stays underneath and back from
            // either screen returns to it.
            composable(route = NavRoute.Home.path) {
                HomeScreen(
                    showProfileManagement = {
                        navController.navigate(route = NavRoute.ProfileManagement.path)
                    },
                    showDeviceScanning = {
                        navController.navigate(route = NavRoute.DeviceScanning.path)
                    }
                )
            }

            composable(route = NavRoute.ProfileManagement.asPathOfArguments(), arguments = NavRoute.ProfileManagement.arguments()) {
                // The value is read under WifiSelection's deviceName name, not ProfileManagement's
                // own, and may be null. Reached from Pairing it carries the paired device name.
                val deviceName = it.arguments?.getString(NavRoute.WifiSelection.deviceName.name)

                // Transfer opened from here marks the profile as existing (true). The null device
                // name is only rejected when navigateNext runs, not when the screen opens.
                ProfileManagementScreen(
                    deviceName = deviceName,
                    navigateBack = { navController.popBackStack() },
                    navigateNext = { wifiModel ->
                        openTransferScreen(
                            navController = navController,
                            deviceName = deviceName
                                ?: throw IllegalStateException("It should be impossible to open transfer screen in this context"),
                            wifiModel = wifiModel.wifiModel,
                            isUsingExistingProfile = true
                        )
                    }
                )
            }
            composable(NavRoute.DeviceScanning.path) {
                // The scanned device id and name are both forwarded to pairing as route arguments.
                DeviceScanningScreen(
                    navigateBack = { navController.popBackStack() },
                    navigateNext = { deviceId, deviceName ->
                        navController.navigate(
                            route = NavRoute.DevicePairing.withPathArguments(
                                arguments = mapOf(
                                    NavRoute.DevicePairing.deviceId.name to deviceId,
                                    NavRoute.DevicePairing.deviceName.name to deviceName
                                )
                            )
                        )
                    },
                )
            }

            composable(
                route = NavRoute.DevicePairing.asPathOfArguments(),
                arguments = NavRoute.DevicePairing.arguments()
            ) { entry ->
                val deviceId = entry.arguments?.getString(NavRoute.DevicePairing.deviceId.name)
                // Both pairing arguments stay nullable here and are passed to the screen as they
                // are. Later destinations decide whether they are required.
                val deviceName = entry.arguments?.getString(NavRoute.DevicePairing.deviceName.name)

                // From pairing, the flow branches two ways. One branch goes to profile management
                // with the name only. The other goes to Wi-Fi selection with id and name.
                DevicePairingScreen(
                    selectedDeviceId = deviceId,
                    selectedDeviceName = deviceName,
                    navigateBack = { navController.popBackStack() },
                    navigateToProfileManagement = {
                        navController.navigate(
                            route = NavRoute.ProfileManagement.withPathArguments(
                                arguments = mapOf(NavRoute.ProfileManagement.deviceName.name to deviceName)
                            )
                        )
                    },
                    navigateToWiFiSelection = {
                        navController.navigate(
                            route = NavRoute.WifiSelection.withPathArguments(
                                arguments = mapOf(
                                    NavRoute.DevicePairing.deviceId.name to deviceId,
                                    NavRoute.DevicePairing.deviceName.name to deviceName
                                )
                            )
                        )
                    }
                )
            }

            composable(
                route = NavRoute.WifiSelection.asPathOfArguments(),
                arguments = NavRoute.WifiSelection.arguments()
            ) {
                // Unlike pairing, Wi-Fi selection requires both values and fails fast with
                // IllegalStateException when either is absent. Note that pairing builds these keys
                // from DevicePairing's argument names, so those names must match WifiSelection's.
                val deviceName = it.arguments?.getString(NavRoute.WifiSelection.deviceName.name)
                    ?: throw IllegalStateException("Navigated to wifi selection without providing deviceName argument")
                val deviceId = it.arguments?.getString(NavRoute.WifiSelection.deviceId.name)
                    ?: throw IllegalStateException("Navigated to wifi selection without providing deviceId argument")

                WifiSelectionScreen(
                    selectedDeviceId = deviceId,
                    selectedDeviceName = deviceName,
                    navigateBack = { navController.popBackStack() },
                    navigateNextToTransferProfile = { selectedWifi ->
                        openTransferScreen(
                            navController = navController,
                            deviceName = deviceName,
                            wifiModel = selectedWifi,
                            isUsingExistingProfile = false
                        )
                    },
                    navigateToWiFiDetails = { wifiApName ->
                        navController.navigate(
                            route = NavRoute.WiFiDetails.withPathArguments(
                                arguments = mapOf(
                                    NavRoute.WiFiDetails.deviceId.name to deviceId,
                                    NavRoute.WiFiDetails.deviceName.name to deviceName,
                                    NavRoute.WiFiDetails.wifiApName.name to wifiApName
                                )
                            )
                        )
                    }
                )
            }

            composable(
                route = NavRoute.WiFiDetails.asPathOfArguments(),
                arguments = NavRoute.WiFiDetails.arguments()
            ) { entry ->
                val deviceId = entry.arguments?.let {
                    entry.arguments?.getString(NavRoute.WiFiDetails.deviceId.name)
                } ?: throw IllegalStateException("Navigated to hidden wifi without providing deviceId argument")
                // Device id and name are mandatory and throw when missing. wifiName below may be
                // null and is passed through unchecked.
                val deviceName = entry.arguments?.let {
                    entry.arguments?.getString(NavRoute.WiFiDetails.deviceName.name)
                } ?: throw IllegalStateException("Navigated to hidden wifi without providing deviceName argument")
                val wifiName = entry.arguments?.getString(NavRoute.WiFiDetails.wifiApName.name)

                // navigateNextToTransferProfile pops the details entry before pushing transfer.
                // For example, a stack of Home, …, WifiSelection, WiFiDetails becomes Home, …,
                // WifiSelection, ProfileTransfer, so back from transfer lands on the list.
                WiFiDetailsScreen(
                    deviceId = deviceId,
                    deviceName = deviceName,
                    wifiName = wifiName,
                    navigateBack = { navController.popBackStack() },
                    navigateNextToTransferProfile = { selectedWifi ->
                        navController.popBackStack()
                        openTransferScreen(
                            navController = navController,
                            deviceName = deviceName,
                            wifiModel = selectedWifi,
                            isUsingExistingProfile = false
                        )
                    }
                )
            }

            composable(
                route = NavRoute.ProfileTransfer.asPathOfArguments(),
                arguments = NavRoute.ProfileTransfer.arguments()
            ) {
                // Without a Bundle nothing can be rebuilt. fromBundle returning null means the
                // Wi-Fi fields were incomplete, and both cases throw.
                val bundle = it.arguments ?: throw IllegalStateException("Navigated to profile transfer without providing arguments")
                val wifiModel = WifiModelConverter.fromBundle(bundle)
                    ?: throw IllegalStateException("Navigated to profile transfer without providing correct arguments")
                val routes = NavRoute.ProfileTransfer
                // The flag was sent as the string form of a Boolean. Bundle.getBoolean returns
                // false when the key is absent, so a missing flag reads as a new profile.
                val isUsingExistingProfile = bundle.getBoolean(
                    routes.isUsingExistingProfile.name
                )

                val deviceName = bundle.getString(routes.deviceName.name)
                    ?: throw IllegalStateException("Navigated to profile transfer without providing selectedDeviceName argument")
                // navigateNext forwards name, flag and the Wi-Fi map again so EnableLna can
                // rebuild the same model. navigateToLnaSummary skips the LNA step and sends only
                // the device name.
                ProfileTransferScreen(
                    selectedDeviceName = deviceName,
                    wifiModel = wifiModel,
                    isUsingExistingProfile = isUsingExistingProfile,
                    navigateNext = {
                        navController.navigate(
                            route = NavRoute.EnableLna.withPathArguments(
                                arguments = mapOf(
                                    NavRoute.EnableLna.deviceName.name to deviceName,
                                    NavRoute.EnableLna.isUsingExistingProfile.name to isUsingExistingProfile.toString()
                                ).plus(WifiModelConverter.toMap(wifiModel))
                            )
                        )
                    },
                    navigateBack = { navController.popBackStack() },
                    navigateToLnaSummary = {
                        navController.navigate(
                            route = NavRoute.LnaSummary.withPathArguments(
                                arguments = mapOf(NavRoute.LnaSummary.deviceName.name to deviceName)
                            )
                        )
                    }
                )
            }

            composable(
                route = NavRoute.EnableLna.asPathOfArguments(),
                arguments = NavRoute.EnableLna.arguments()
            ) {
                // EnableLna repeats transfer's checks: Bundle, device name and Wi-Fi model are
                // required and throw when missing, while the flag defaults to false.
                val args = it.arguments ?: throw IllegalStateException("Navigated to enable LNA screen without providing arguments")
                val deviceName = args.getString(NavRoute.EnableLna.deviceName.name)
                    ?: throw IllegalStateException("Navigated to enable LNA without providing deviceName argument")

                val wifiModel = WifiModelConverter.fromBundle(args)
                    ?: throw IllegalStateException("Navigated to enable LNA without providing wifiModel arguments")
                val isUsingExistingProfile = args.getBoolean(NavRoute.EnableLna.isUsingExistingProfile.name)

                // Both exits leave this screen. One pushes the summary with the device name. The
                // other pops back to Home, discarding the whole setup flow above it.
                EnableLnaScreen(
                    selectedDeviceName = deviceName,
                    wifiModel = wifiModel,
                    isUsingExistingProfile = isUsingExistingProfile,
                    navigateNext = {
                        navController.navigate(
                            route = NavRoute.LnaSummary.withPathArguments(
                                arguments = mapOf(NavRoute.LnaSummary.deviceName.name to deviceName)
                            )
                        )
                    },
                    navigateBackToHome = { goBackToHomeScreen(navController = navController) }
                )
            }

            composable(
                route = NavRoute.LnaSummary.asPathOfArguments(),
                arguments = NavRoute.LnaSummary.arguments()
            ) {
                // System back from the summary returns to the home screen
                BackHandler { goBackToHomeScreen(navController = navController) }
                // The summary tolerates a missing device name and passes null to the screen.
                val deviceName = it.arguments?.getString(NavRoute.LnaSummary.deviceName.name)
                LnaSummaryScreen(
                    deviceName = deviceName,
                    navigateBackToHome = { goBackToHomeScreen(navController = navController) },
                    navigateBack = { navController.popBackStack() }
                )
            }
        }
        // Declared after the NavHost inside the Box, so it is drawn above the current destination.
        StatusOverlay()
        // Receives the same pop-to-Home action used by EnableLna and the summary.
        BackToHomeHandler(
            navigateBackToHome = { goBackToHomeScreen(navController = navController) }
        )
    }
}

/**
 * Pops every entry above Home and keeps Home itself (inclusive = false). If Home is not on the
 * back stack, NavController.popBackStack returns false and nothing is popped.
 */
private fun goBackToHomeScreen(navController: NavHostController) {
    navController.popBackStack(NavRoute.Home.path, false)
}

/**
 * Shared by profile management, Wi-Fi selection and Wi-Fi details. The flag is stringified for the
 * route, and the Wi-Fi map is merged with Map.plus. On a key clash the Wi-Fi entry replaces
 * deviceName or the flag, because plus keeps the right-hand value.
 */
private fun openTransferScreen(
    navController: NavHostController,
    deviceName: String,
    wifiModel: WiFiModel,
    isUsingExistingProfile: Boolean
) {
    navController.navigate(
        route = NavRoute.ProfileTransfer.withPathArguments(
            arguments = mapOf(
                NavRoute.ProfileTransfer.deviceName.name to deviceName,
                NavRoute.ProfileTransfer.isUsingExistingProfile.name to isUsingExistingProfile.toString()
            ).plus(WifiModelConverter.toMap(wifiModel))
        )
    )
}
