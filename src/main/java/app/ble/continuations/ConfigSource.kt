package app.ble.continuations

import com.garnelix.common_utils.data.WebConfigSettings

/** Reads the device's web-config ("LNA") settings. */
fun interface ConfigSource {
    /** The settings the device answered, or null when it could not be asked. */
    suspend operator fun invoke(): WebConfigSettings?
}
