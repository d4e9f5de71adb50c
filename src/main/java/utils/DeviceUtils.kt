package utils

/** The app's log helpers that take the caller as receiver, under an invented name. */
object DeviceUtils {
    /** A debug line. */
    @JvmStatic
    fun logDebug(receiver: Any?, message: String) {
        logging.DeviceUtils.logWithPriority(android.util.Log.DEBUG, receiver, message, null)
    }

    /** An info line. */
    @JvmStatic
    fun logInfo(receiver: Any?, message: String) {
        logging.DeviceUtils.logWithPriority(android.util.Log.INFO, receiver, message, null)
    }

    /** A line at [priority] (android.util.Log's levels), with the error's stack trace if any. */
    @JvmStatic
    fun log(priority: Int, receiver: Any?, message: String, error: Throwable?) {
        logging.DeviceUtils.logWithPriority(priority, receiver, message, error)
    }
}
