package startup

import app.device.DeviceService
import app.service.ServiceHolder
import app.discovery.BleDeviceScanner
import app.discovery.DeviceScanner
import app.scanner.ScanViewModel
import core.CoreModuleHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the app's start initializes: the device service, the link to the device; and the device
 * scanning that runs through it.
 */
object StartupModuleHolder {
    @JvmField
    val appModule = module {
        // One ServiceHolder for the whole app, also resolvable as DeviceService; the qualifier
        // selects the core module's service binder.
        single { ServiceHolder(get(CoreModuleHolder.SERVICE_BINDER)) } bind DeviceService::class
        // factory makes a new scanner for each request.
        factory<DeviceScanner> { BleDeviceScanner(get()) }
        viewModel { ScanViewModel(get(), get()) }
    }
}
