package app.logging

import logging.DeviceUtils

/** A debug line tagged with the caller's class name. */
fun Any.logd(message: String) = DeviceUtils.logMessage(this, message)
