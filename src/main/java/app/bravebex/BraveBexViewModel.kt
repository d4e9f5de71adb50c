package app.bravebex

import androidx.lifecycle.ViewModel
import com.garnelix.common_utils.data.BraveBexStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import wifi.ProfileRepository

/**
 * The saved Wi-Fi profiles, as stored encrypted on the phone, for the profile screens.
 * [nameTaken] tells the profile sheet that the name typed is already used by another profile.
 */
class BraveBexViewModel(@JvmField val repository: ProfileRepository) : ViewModel() {
    /**
     * Loaded once, when the view model is built; a later change reaches the screens only if it is
     * written into this flow.
     */
    @JvmField
    val profilesState = MutableStateFlow(repository.loadStorage())

    @JvmField
    val profiles: StateFlow<BraveBexStorage> = profilesState.asStateFlow()

    /**
     * Starts false; state is its read-only view for the sheet.
     */
    @JvmField
    val nameTaken = MutableStateFlow(false)

    @JvmField
    val state: StateFlow<Boolean> = nameTaken.asStateFlow()
}
