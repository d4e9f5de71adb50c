package app.device

/** The app's link to its device; [initialize] runs once, when the app starts. */
interface DeviceService {
    /**
     * Runs once at app start, before anything else uses the device link.
     */
    fun initialize()
}
