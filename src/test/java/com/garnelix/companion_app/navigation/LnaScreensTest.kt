package com.garnelix.companion_app.navigation

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.device.SecureAppStateStore
import com.garnelix.common_utils.data.WiFiModel
import keystore.InMemoryAndroidKeyStore
import com.garnelix.companion_app.ble.StandInLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import storage.WiFiProfilesRepositoryImpl
import wifi.ProfileRepository
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The Enable LNA and LNA summary screens as NavGraph composes them, under the Koin that App
 * started, over the app's BLE transport to the stand-in device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LnaScreensTest {
    /**
     * Kotlin runs this block before the property initializers below, since they follow it in the
     * text, so the keystore exists before StandInLink reaches the app's services.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    /** The phone ready for BLE and the stand-in device nearby, reached through the app's client manager. */
    private val link = StandInLink(app)
    /**
     * A getter, so it always reads the link's current device object.
     */
    private val device get() = link.device
    private val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val office = WiFiModel.Standard("Office", "[WPA2-PSK]", false, "correct horse")

    @After
    fun stop() {
        // The app ends the last link (the summary's unpair) on its IO threads; that work logs the
        // Bluetooth device, which needs the application. Let it end before the next test's App is
        // made, or the two wait on each other under Robolectric's locks.
        Thread.sleep(500)
        stopKoin()
    }

    @Test
    fun enableLnaTurnsTheWebConfigOnAndSavesTheProfileUnderTheTypedName() {
        pair()
        var next = 0
        // With the third argument false, enabling is followed by the save question; the retry test
        // passes true and expects no question.
        show { EnableLnaScreen("GX0123456789", office, false, { next++ }, {}) }
        draw("target/enable-lna.png")
        tap("EnableLna.enable")
        // The question sheet appears only after the device has answered, so by then the web config
        // must be on.
        waitFor("the save question") { tagged("ConfirmSheet.confirm").isNotEmpty() }
        assertTrue(device.webConfigEnabled)
        tap("ConfirmSheet.confirm")
        // The name starts as "<ssid> - MMM d".
        val default = "Office - " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d"))
        assertEquals(default, tagged("ProfileSheet.name").single().config[SemanticsProperties.EditableText].text)
        type("ProfileSheet.name", "Office with LNA")
        draw("target/enable-lna-save.png")
        tap("ProfileSheet.save")
        assertEquals(1, next)
        // A new repository over a new SecureAppStateStore reads what was persisted, not state held
        // by the screen.
        val stored = WiFiProfilesRepositoryImpl(SecureAppStateStore(app)).getProfiles()
        assertEquals(listOf("Office with LNA"), stored.map { it.profileName })
        assertEquals("Office", stored.single().wifiModel.name)
    }

    @Test
    fun aNameAlreadyStoredIsRefused() {
        val home = WiFiModel.Standard("Home", "[WPA2-PSK]", false, "secret")
        // Saved through Koin's repository before the screen opens, so the name is taken when the
        // user types it.
        GlobalContext.get().get<ProfileRepository>().saveProfile("Mine", home)
        pair()
        show { EnableLnaScreen("GX0123456789", office, false, {}, {}) }
        tap("EnableLna.enable")
        waitFor("the save question") { tagged("ConfirmSheet.confirm").isNotEmpty() }
        tap("ConfirmSheet.confirm")
        type("ProfileSheet.name", "Mine")
        tap("ProfileSheet.save")
        val stored = WiFiProfilesRepositoryImpl(SecureAppStateStore(app)).getProfiles()
        // A single entry that still maps "Mine" to the Home network shows the save neither added a
        // second entry nor overwrote the first.
        assertEquals(listOf("Mine" to "Home"), stored.map { it.profileName to it.wifiModel.name })
    }

    @Test
    fun aFailureIsRetriedAndASavedProfileGoesOnWithoutTheQuestion() {
        // Nothing is paired yet: the device can't be asked.
        var next = 0
        // No pair() yet, so the enable command cannot reach the device and the screen shows its
        // retry.
        show { EnableLnaScreen("GX0123456789", office, true, { next++ }, {}) }
        tap("EnableLna.enable")
        waitFor("the error") { tagged("EnableLna.retry").isNotEmpty() }
        pair()
        tap("EnableLna.retry")
        waitFor("going on") { next == 1 }
        assertTrue(device.webConfigEnabled)
        // The third argument true skips the save question; next alone counts the step forward.
        assertTrue(tagged("ConfirmSheet.confirm").isEmpty())
    }

    @Test
    fun theSummaryShowsTheDevicesSettingsAndCopiesThem() {
        pair()
        // Set before the screen opens, so the summary reads these values on its first load.
        device.webConfigEnabled = true
        device.webConfigPassword = "k2m9x7q4pw"
        show { LnaSummaryScreen("GX0123456789", {}, {}) }
        waitFor("the settings") { nodes().any { it.has("k2m9x7q4pw") } }
        assertTrue(nodes().any { it.has("admin") })
        draw("target/lna-summary.png")
        // Index 0 and 1 follow the preorder of nodes(): the user-name copy button comes before the
        // password one.
        tap("Page.copy", 0)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("admin", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("User name copied", ShadowToast.getTextOfLatestToast())
        tap("Page.copy", 1)
        assertEquals("k2m9x7q4pw", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
        // Once shown, the device is unpaired.
        waitFor("the unpairing") { !device.isConnected }
    }

    @Test
    fun anErrorThenRetryLoads() {
        // Nothing is paired yet: the settings can't be read.
        show { LnaSummaryScreen("GX0123456789", {}, {}) }
        waitFor("the error") { tagged("Page.retry").isNotEmpty() }
        draw("target/lna-summary-error.png")
        // The error state must show none of the settings.
        assertFalse(nodes().any { it.has("admin") })
        pair()
        device.webConfigEnabled = true
        tap("Page.retry")
        waitFor("the settings") { nodes().any { it.has("admin") } }
    }

    /** Discovers the stand-in through the app's client manager and connects (pairs) with it, as BleTransportTest does. */
    private fun pair() {
        // The connect result is not checked; the wait on isPaired decides whether pairing worked.
        link.connect(link.discover())
        waitFor("pairing") { device.isPaired }
    }

    private fun show(screen: @Composable () -> Unit) {
        ScreenDriver.showThemed(activity, screen)
        // Waits until the composition has put at least one semantics node into a window.
        waitFor("the screen") { nodes().isNotEmpty() }
    }

    /** Runs the main looper in step with real time (the commands' timeouts run on it) until [done]. */
    private fun waitFor(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        var last = start
        // A do-while, so the looper is stepped at least once even when done() is already true.
        do {
            check(last - start < millis) { "timed out waiting for $what" }
            Thread.sleep(5)
            val now = System.currentTimeMillis()
            // Each step advances the looper clock by at least 16 ms, even when less real time has
            // passed. For example, a 5 ms sleep measured as 6 ms still advances 16 ms. The
            // timeout, though, counts real time only.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(now - last, 16)))
            last = now
        } while (!done())
    }

    /** Every semantics node, in the activity and in the sheets' own windows. */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Depth-first search for the first ViewRootForTest under a window's root view; null when
        // there is none.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // Covers every global window view, including the activity's own; a node is listed before
        // its children.
        for (root in WindowInspector.getGlobalWindowViews()) find(root)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * Exact match against any of the node's text entries; false when the node has no text.
     */
    private fun SemanticsNode.has(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /**
     * Matches keep the order of nodes(), which the index in tap relies on.
     */
    private fun tagged(tag: String) = nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun tap(tag: String, index: Int = 0) {
        // Throws when fewer nodes carry the tag or the node has no click action. Afterwards, the
        // 30 steps of 20 ms give the UI 600 ms of looper time.
        tagged(tag)[index].config[SemanticsActions.OnClick].action!!.invoke()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun type(tag: String, text: String) {
        // single() requires exactly one node with the tag. SetText replaces the whole field, and
        // 10 steps of 20 ms then let it recompose.
        tagged(tag).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Draws the activity, then each sheet's window over it. */
    private fun draw(path: String) {
        val root = activity.window.decorView
        // The bitmap takes the activity window's size; any part of another window outside it is
        // clipped.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Windows are drawn in list order, each at its place on screen, so a later window covers
        // an earlier one.
        for (view in WindowInspector.getGlobalWindowViews()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
