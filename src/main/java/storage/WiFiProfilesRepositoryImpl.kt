/*
 * Keeps named Wi-Fi profiles in the secure store, and every operation starts again from
 * loadStorage, so nothing is held between calls. A missing or unparseable document reads as an
 * empty store, and the next write then replaces it.
 */
package storage

import app.device.SecureStore
import com.garnelix.common_utils.data.BraveBexStorage
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.common_utils.data.WiFiProfileModel
import java.util.UUID
import kotlinx.serialization.json.Json
import logging.DeviceUtils
import wifi.ProfileRepository

/**
 * [ProfileRepository] over the encrypted store: all profiles are one JSON document
 * ([BraveBexStorage]); each change rewrites it whole.
 */
class WiFiProfilesRepositoryImpl(val store: SecureStore) : ProfileRepository {

    override fun loadStorage(): BraveBexStorage {
        val json = store.getBraveBex() ?: return BraveBexStorage(STORAGE_VERSION, emptyList())
        return try {
            Json.decodeFromString(BraveBexStorage.serializer(), json)
        } catch (e: Exception) {
            // A decode failure is logged and treated as empty, so a later save overwrites the
            // unreadable document with just the new profile.
            DeviceUtils.logWithPriority(android.util.Log.ERROR, this, "Stored profiles could not be read", e)
            BraveBexStorage(STORAGE_VERSION, emptyList())
        }
    }

    override fun saveProfile(profileName: String, wifiModel: WiFiModel): WiFiProfileModel? {
        val storage = loadStorage()
        // Names must match exactly to clash, so "Home" and "home" may coexist; a clash writes
        // nothing.
        if (storage.profiles.any { it.profileName == profileName }) {
            DeviceUtils.logMessage(this, "A profile named $profileName exists already")
            return null
        }
        // The random UUID is the key renameProfile and deleteProfile match on.
        val profile = WiFiProfileModel(UUID.randomUUID().toString(), profileName, wifiModel)
        write(storage.copy(profiles = storage.profiles + profile))
        return profile
    }

    override fun renameProfile(id: String, newName: String) {
        val storage = loadStorage()
        // An unknown id leaves the list as it was but still rewrites the document.
        write(storage.copy(profiles = storage.profiles.map { if (it.id == id) it.copy(profileName = newName) else it }))
    }

    override fun deleteProfile(id: String) {
        val storage = loadStorage()
        write(storage.copy(profiles = storage.profiles.filter { it.id != id }))
    }

    private fun write(storage: BraveBexStorage) {
        store.saveBraveBex(Json.encodeToString(BraveBexStorage.serializer(), storage))
    }

    private companion object {
        const val STORAGE_VERSION = 1
    }
}
