package app.logging

/** A debug log line tagged with the receiver's class name. */
fun Any.starsDebug(message: String) {
    // Same as logd. The tag comes from the receiver, not from the call site.
    logging.DeviceUtils.logMessage(this, message)
}
