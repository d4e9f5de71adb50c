package com.garnelix.companion_app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.device.SecureAppStateStore
import app.device.SecureStore
import com.garnelix.common_utils.data.WiFiModel
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.WiFiProfilesRepositoryImpl
import wifi.ProfileRepository

/** Saved Wi-Fi profiles: kept encrypted on the phone through the repository Koin hands out. */
@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    /**
     * The encrypted store needs a keystore, so it is installed before the application or its store
     * is built.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        // App starts Koin for each test application. Stopping it here lets the next test start
        // Koin again.
        stopKoin()
    }

    @Test
    fun profilesSurviveAReloadAndRenameAndDeleteReachTheStore() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The repository comes from Koin, so the test writes through the same instance and store
        // the app uses.
        val repository = GlobalContext.get().get<ProfileRepository>()
        val network = WiFiModel.Standard("home", "[WPA2-PSK]", false, "secret")
        // A first save under an unused name returns the saved profile.
        val saved = repository.saveProfile("Home", network)!!
        repository.saveProfile("Office", network)
        // A name in use is refused.
        assertNull(repository.saveProfile("Home", network))

        // A new store over the same file reads what was written; the file holds no plain text.
        fun reloaded() = WiFiProfilesRepositoryImpl(SecureAppStateStore(context)).getProfiles()
        assertEquals(listOf("Home", "Office"), reloaded().map { it.profileName })
        assertEquals("secret", (reloaded()[0].wifiModel as WiFiModel.Standard).wifiPassword)
        // The raw preferences file must hold no profile name, password or key name in plain text.
        val raw = context.getSharedPreferences("secure-app-state", Context.MODE_PRIVATE).all.toString()
        assertFalse(raw, raw.contains("Office") || raw.contains("secret") || raw.contains("WIFI_PROFILES"))

        // Rename and delete address the profile by its id. The renamed profile keeps its first
        // place.
        repository.renameProfile(saved.id, "Cottage")
        assertEquals(listOf("Cottage", "Office"), reloaded().map { it.profileName })
        repository.deleteProfile(saved.id)
        assertEquals(listOf("Office"), reloaded().map { it.profileName })
        // The store is a Koin single: the repository writes through it.
        assertEquals(GlobalContext.get().get<SecureStore>().getBraveBex(), SecureAppStateStore(context).getBraveBex())
    }
}
