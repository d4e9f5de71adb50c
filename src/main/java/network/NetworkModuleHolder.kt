/*
 * Declares one Koin module that binds the Wi-Fi, network, permission and profile repositories to
 * their implementations and registers the Wi-Fi and connection use cases. Each get() is resolved
 * from the other loaded modules when the object is injected.
 */
package network

import app.ble.continuations.DisconnectUseCase
import app.ble.continuations.ObserveUseCase
import app.ble.continuations.ScanUseCase
import app.ble.continuations.WifiScanController
import app.ble.continuations.WifiUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import permissions.PermissionRepository
import permissions.PermissionRepositoryImpl
import storage.WiFiProfilesRepositoryImpl
import wifi.ProfileRepository
import wifi.WifiRepository
import wifi.WifiRepositoryImpl

/** The repositories and use cases that reach the device through the command sender, and the saved profiles. */
object NetworkModuleHolder {
    @JvmField
    val module = module {
        // factory builds a new instance on every injection, so none of these objects is shared
        // between callers.
        factory<WifiRepository> { WifiRepositoryImpl(get()) }
        factory<NetworkRepository> { NetworkRepositoryImpl(get()) }
        // This binding needs the Koin application to have an Android context registered before it
        // is resolved.
        factory<PermissionRepository> { PermissionRepositoryImpl(androidContext()) }
        factory<ProfileRepository> { WiFiProfilesRepositoryImpl(get()) }
        factory { WifiScanController(get()) }
        factory { WifiUseCase(get()) }
        factory { DisconnectUseCase(get()) }
        factory { ScanUseCase(get()) }
        factory { ObserveUseCase(get()) }
    }
}
