/*
 * Renames or deletes the Wi-Fi profile held in selectedProfile when invoked with a string, chosen
 * by mode. Each branch loads the whole BraveBexStorage from the repository, rebuilds its profile
 * list, encodes it to JSON, saves it, then reloads storage into the view model's profilesState. If
 * nothing is selected, it logs an error against owner instead. Both branches then call d_2.T with
 * scope, navigator and refreshState wrapped in p_2, whether or not a profile was found.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package bravebex

import a0.p_2
import android.util.Log
import androidx.compose.runtime.MutableState
import com.garnelix.common_utils.data.WiFiProfileModel
import com.garnelix.common_utils.data.BraveBexStorage
import androidx.compose.material3.SheetState as r3_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logging.DeviceUtils
import o5.d_2
import storage.WiFiProfilesRepositoryImpl
import androidx.compose.foundation.layout.ColumnScope as w_2
import app.bravebex.BraveBexViewModel

class ProfileEditAction(
    val owner: w_2, val scope: CoroutineScope,
    val navigator: r3_2, val selectedProfile: MutableState<WiFiProfileModel?>,
    val storageHolder: BraveBexViewModel, val refreshState: MutableState<Boolean>, val mode: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    // mode 0 renames the selected profile, any other mode deletes it
    override fun invoke(newName: String) {
        // Read once, so the null check and the id used below come from the same snapshot of the
        // selection.
        val profileToEdit = selectedProfile.value
        when(mode) {
        0 -> {

            profileToEdit?.let {
                val repository = storageHolder.repository as WiFiProfilesRepositoryImpl
                val storage = repository.loadStorage()
                DeviceUtils.logMessage(repository, "Updating existing profile " + it.id + " with a new name")
                // Keeps order and every other profile; if no entry matches the id, the list is
                // unchanged but is still saved back.
                val profiles = storage.profiles.map { model ->
                    if (model.id == it.id) model.copy(profileName = newName) else model
                }
                val updatedStorage = storage.copy(profiles = profiles)
                repository.store.saveBraveBex(Json.encodeToString(BraveBexStorage.serializer(), updatedStorage))
                DeviceUtils.logMessage(repository, "Profile updated!")
                // Publishes what the repository returns after the save, not updatedStorage itself,
                // so the UI shows the stored state.
                storageHolder.profilesState.value = repository.loadStorage()
            } ?: DeviceUtils.logWithPriority(
                Log.ERROR,
                owner,
                "Attempted to update profile but selection not remembered correctly!",
                null
            )

            // Runs even when the selection was null, so the sheet step happens after a failed
            // rename too.
            d_2.T(scope, navigator, p_2(refreshState, 10))
        }
            else -> {
            profileToEdit?.let {
                val repository = storageHolder.repository as WiFiProfilesRepositoryImpl
                val storage = repository.loadStorage()
                DeviceUtils.logMessage(repository, "Removing existing profile " + it.id)
                // Drops every entry with that id, so duplicates sharing an id are all removed.
                val profiles = storage.profiles.filter { model -> model.id != it.id }
                val updatedStorage = storage.copy(profiles = profiles)
                repository.store.saveBraveBex(Json.encodeToString(BraveBexStorage.serializer(), updatedStorage))
                DeviceUtils.logMessage(repository, "Profile deleted!")
                storageHolder.profilesState.value = repository.loadStorage()
            } ?: DeviceUtils.logWithPriority(
                Log.ERROR,
                owner,
                "Attempted to delete profile but selection not remembered correctly!",
                null
            )

            d_2.T(scope, navigator, p_2(refreshState, 13))

        }}


    }

}
