/*
 * Sets up the application process: starts Koin with the declaration built by ActionLambda, turns
 * off debug logging, then initializes the DeviceService obtained through LazyServices.
 */
package com.garnelix.companion_app

import app.callback.ActionLambda
import android.app.Application
import app.device.DeviceService
import app.ui.LazyServices
import logging.CompanionLog
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin(ActionLambda(21, this) as KoinAppDeclaration)
        CompanionLog.debugEnabled.set(false)

        (LazyServices(0).services.value as DeviceService).initialize()
    }
}
