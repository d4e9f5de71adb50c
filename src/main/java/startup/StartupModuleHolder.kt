package startup

import app.device.DeviceService
import app.service.ServiceHolder
import core.CoreModuleHolder
import org.koin.dsl.bind
import org.koin.dsl.module

/** What the app's start initializes: the device service, the link to the device. */
object StartupModuleHolder {
    @JvmField
    val appModule = module {
        single { ServiceHolder(get(CoreModuleHolder.SERVICE_BINDER)) } bind DeviceService::class
    }
}
