/*
 * Exercises ProfileManagementScreen against profiles persisted through the ProfileRepository taken
 * from Koin's global context. Profiles are saved before the screen is shown, and the screen is
 * driven by invoking semantics actions on nodes found by test tag. Each change is checked on
 * screen and also by reading the store back through a fresh WiFiProfilesRepositoryImpl. show()
 * rebuilds the activity with a device name, and that name selects the path: null leads to rename
 * and delete, a name leads to using the profile.
 */
package com.garnelix.companion_app.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.device.SecureAppStateStore
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.common_utils.data.WiFiProfileModel
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import storage.WiFiProfilesRepositoryImpl
import wifi.ProfileRepository
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The profiles screen as NavGraph composes it (body app.settings.ScreenContent kind 1, view model
 * from Koin), over profiles saved through the repository and stored encrypted (stand-in keystore).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ProfileManagementScreenTest {
    /**
     * JUnit builds a new instance for each test, so the in-memory keystore is in place before the
     * repository or the screen touch encrypted storage.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    private lateinit var activity: ComponentActivity
    /**
     * Nullable so show() can tell whether an earlier activity has to be torn down first.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        stopKoin()
    }

    private fun show(deviceName: String?, navigateNext: (WiFiProfileModel) -> Unit = {}) {
        // Pauses, stops and destroys the previous activity before building a new one, so only one
        // screen is composed and node lookups cannot land in a stale window.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent { ProfileManagementScreen(deviceName, {}, navigateNext) }
        settle()
    }

    /**
     * Advances the main looper in 60 steps of 20 ms, about 1.2 s in all, running whatever the
     * screen has posted in that time.
     */
    private fun settle() = repeat(60) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun nodes(): List<SemanticsNode> = ScreenDriver.nodes(activity)

    private fun tagged(tag: String) = nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(tag: String, index: Int = 0) {
        // Calls the click action directly instead of dispatching touches; index picks among nodes
        // that share a tag, and a missing tag fails with an index error.
        tagged(tag)[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Reads back through a new repository over a new SecureAppStateStore, so the assertion checks
     * what reached storage, not what the screen holds in memory.
     */
    private fun stored() = WiFiProfilesRepositoryImpl(SecureAppStateStore(activity)).getProfiles().map { it.profileName }

    @Test
    fun renameAndDeleteThroughTheSheetsReachTheStoreAndATapUsesTheProfileForTheDevice() {
        // GlobalContext.get() fails unless Koin has been started; the profiles saved here are
        // expected to appear in the list below.
        val repository = GlobalContext.get().get<ProfileRepository>()
        val network = WiFiModel.Standard("home", "[WPA2-PSK]", false, "secret")
        repository.saveProfile("Home", network)
        // Both profiles share one network, so only their names tell them apart in the list and in
        // the store.
        repository.saveProfile("Office", network)

        // From Home (no device): a tap opens the rename sheet.
        show(deviceName = null)
        assertEquals(2, tagged("ProfileList.item").size)
        click("ProfileList.item", 0)
        tagged("ProfileSheet.name")[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cottage"))
        settle()
        drawTo("target/profile-management.png")
        click("ProfileSheet.save")
        // The renamed profile keeps its place: "Cottage" comes first, where "Home" was.
        assertEquals(listOf("Cottage", "Office"), stored())
        // No save button left means the rename sheet closed after saving.
        assertEquals(0, tagged("ProfileSheet.save").size)

        // The rename sheet's "delete" hands over to the delete sheet, which removes the profile.
        click("ProfileList.item", 1)
        // The rename sheet's delete only opens the delete sheet; the delete sheet's own button is
        // what removes the profile.
        click("ProfileSheet.delete")
        click("DeleteProfileSheet.delete")
        assertEquals(listOf("Cottage"), stored())
        assertEquals(1, tagged("ProfileList.item").size)

        // While a device is set up, a tap uses the profile.
        val used = mutableListOf<WiFiProfileModel>()
        // A new activity with a device name; each profile the screen hands on is collected in
        // used.
        show(deviceName = "Dev") { used += it }
        click("ProfileList.item", 0)
        assertEquals(listOf("Cottage"), used.map { it.profileName })
        // "home" is the SSID inside the saved network and differs from every profile name, so this
        // shows the stored WiFiModel itself came through.
        assertEquals("home", used[0].wifiModel.name)
        // No rename sheet opens on this path.
        assertEquals(0, tagged("ProfileSheet.save").size)
    }

    private fun drawTo(path: String) {
        // The activity, then the sheet's own window over it.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The sheet is drawn in its own window, which drawing only the decor view would miss. Each
        // global window view is drawn at its on-screen offset onto a bitmap the size of the
        // activity's window.
        for (view in android.view.inspector.WindowInspector.getGlobalWindowViews()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
