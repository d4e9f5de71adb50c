package core

import android.os.IBinder
import app.commandsender.CommandSender
import app.commandsender.RequestSender
import com.garnelix.service.bleperipheralmanager.BlePeripheralManagerService
import io.sentry.hints.i_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's core services: the BLE peripheral manager service (its binder) and the command sender. */
object CoreModuleHolder {
    /** Qualifier of the BLE peripheral manager service's binder. */
    @JvmField
    val SERVICE_BINDER = named("BlePeripheralManagerService")

    @JvmField
    val module = module {
        single<IBinder>(SERVICE_BINDER) { BlePeripheralManagerService(androidContext()) }
        single { CommandSender(i_2(), get()) } bind RequestSender::class
    }
}
