package wifi

import com.garnelix.common_utils.data.BraveBexStorage
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.common_utils.data.WiFiProfileModel

/** The Wi-Fi profiles saved on the phone (kept encrypted). */
interface ProfileRepository {
    /** Everything stored: the format version and the profiles. */
    fun loadStorage(): BraveBexStorage

    /** The saved profiles. */
    fun getProfiles(): List<WiFiProfileModel> = loadStorage().profiles

    /** Saves [wifiModel] under [profileName]; null when a profile of that name exists already. */
    fun saveProfile(profileName: String, wifiModel: WiFiModel): WiFiProfileModel?

    /** Gives the profile [id] the name [newName]. */
    fun renameProfile(id: String, newName: String)

    /** Removes the profile [id]. */
    fun deleteProfile(id: String)
}
