package app.util

import app.service.ServiceHolder

/** Helpers of the LNA summary under an invented name: a log line, and forgetting the device. */
object DeviceUtils {
    /** A debug line tagged with the receiver's class name. */
    @JvmStatic
    fun log(receiver: Any?, message: String) {
        logging.DeviceUtils.logMessage(receiver, message)
    }

    /** Disconnects from the device the app is connected to, if any. */
    @JvmStatic
    fun unpairDevice(holder: ServiceHolder) {
        val device = holder.connectedDevice()
        if (device == null) {
            log(holder, "No device to unpair")
            return
        }
        log(holder, "Unpairing ${device.id}")
        holder.disconnect(device.id)
    }

    /** kotlin.io.closeFinally: closes, adding a close failure to the cause when there is one. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /**
     * Replaces the file's content with bytes in one atomic step; when the write fails the old
     * content stays and onError gets the IOException.
     */
    @JvmStatic
    fun atomicWrite(file: android.util.AtomicFile, bytes: ByteArray, onError: (java.io.IOException) -> Unit) {
        var stream: java.io.FileOutputStream? = null
        try {
            stream = file.startWrite()
            stream.write(bytes)
            file.finishWrite(stream)
        } catch (e: java.io.IOException) {
            if (stream != null) file.failWrite(stream)
            onError(e)
        }
    }

    /** The method an endpoint was reached by (see util.DeviceUtils.toDiscoveryConfig). */
    @JvmStatic
    fun getEndpointType(endpoint: app.ble2.BleEndpoint): app.ble2.DiscoveryConfig = util.DeviceUtils.toDiscoveryConfig(endpoint)
}
