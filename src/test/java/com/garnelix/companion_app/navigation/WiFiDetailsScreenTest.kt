/*
 * Fills in WiFiDetailsScreen the way a user would and checks the WiFiModel passed to its submit
 * callback. It finds semantics nodes by text or test tag and invokes their SetText and OnClick
 * actions. nodes() flattens the Compose semantics tree of the activity's content, and type(),
 * tap() and connectEnabled() each pick the first matching node that carries the action they need.
 * The three tests cover a hidden network with a password, PEAP with identity, password and phase
 * 2, and TLS with a certificate picked through the document picker.
 */
package com.garnelix.companion_app.navigation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.garnelix.common_utils.data.PeapPhase2
import com.garnelix.common_utils.data.WiFiModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The Wi-Fi details screen as NavGraph composes it, driven through its semantics (what a user taps and types). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WiFiDetailsScreenTest {
    private lateinit var activity: ComponentActivity
    /**
     * Each model the screen submits; every test expects exactly one.
     */
    private val submitted = mutableListOf<WiFiModel>()

    @After
    fun stop() {
        stopKoin()
    }

    private fun show(wifiName: String?) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A non-null wifiName shows a known network; null makes the screen ask for the SSID as
        // well.
        activity.setContent { WiFiDetailsScreen("device-1", "Hub", wifiName, {}, { submitted += it }) }
        settle()
    }

    /**
     * Advances the main looper in 60 steps of 20 ms, about 1.2 s, so typed text and taps take
     * effect before the next lookup.
     */
    private fun settle() = repeat(60) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun nodes(): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Depth-first search of the content view hierarchy for the first Compose root that exposes
        // semantics for tests; the !! below fails if there is none.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        // Pre-order walk, so first {} on the result returns the earliest match in tree order.
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(find(content!!)!!.semanticsOwner.rootSemanticsNode)
        return out
    }

    /**
     * Matches a node only when one of its texts equals the string exactly or its test tag does;
     * partial text never matches.
     */
    private fun SemanticsNode.has(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.TestTag) == text

    private fun type(field: String, value: String) {
        // Requiring SetText skips plain labels with the same text and lands on the editable field.
        val node = nodes().first { it.has(field) && it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    private fun tap(label: String) {
        val node = nodes().first { it.has(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Fails with the label's name instead of quietly running the action of a disabled button.
        assertFalse("$label is disabled", node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Looks at the first clickable "Connect" node; false whenever the Disabled property is set.
     */
    private fun connectEnabled() =
        !nodes().first { it.has("Connect") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.contains(SemanticsProperties.Disabled)

    @Test
    fun hiddenNetworkTypedWithSsidAndPasswordGoesToTransfer() {
        show(wifiName = null)
        assertFalse("no network name yet", connectEnabled())
        type("Network name", "Office")
        type("Password", "secret1")
        // Seven characters keep Connect disabled; the next step shows that eight are enough.
        assertFalse("a 7-character password is refused", connectEnabled())
        type("Password", "secret12")
        tap("Connect")
        val model = submitted.single() as WiFiModel.Standard
        assertEquals("Office", model.name)
        // A network typed by hand carries "[WPA2]" as its capabilities and is marked hidden.
        assertEquals("[WPA2]", model.capabilities)
        assertTrue(model.isHidden)
        assertEquals("secret12", model.wifiPassword)
    }

    @Test
    fun peapNeedsIdentityAndPasswordAndCarriesPhase2() {
        show(wifiName = "Corp")
        // With a name given there is no SSID field to fill.
        assertTrue("a named network has no SSID field", nodes().none { it.has("Network name") })
        tap("PEAP")
        assertFalse("identity and password are required", connectEnabled())
        // GTC is chosen as the PEAP phase 2, and the model must carry it.
        tap("GTC")
        type("Identity", "alice")
        type("Password", "1234567")
        // A seven-character password still keeps Connect disabled, even with the identity filled
        // in.
        assertFalse(connectEnabled())
        type("Password", "12345678")
        drawTo("target/wifi-details.png")
        tap("Connect")
        val model = submitted.single() as WiFiModel.EapPeap
        assertEquals("Corp", model.name)
        // PEAP gives "[EAP]" as the capabilities, and a named network is not hidden.
        assertEquals("[EAP]", model.capabilities)
        assertFalse(model.isHidden)
        assertEquals(PeapPhase2.GTC, model.phase2)
        assertEquals("alice", model.peapIdentity)
        assertEquals("12345678", model.peapPassword)
    }

    @Test
    fun tlsNeedsACertificateAndCarriesIt() {
        show(wifiName = "Corp")
        tap("TLS")
        assertFalse("no certificate yet", connectEnabled())
        // A real temporary file with four known bytes, so the model's certificate bytes can be
        // compared exactly.
        val cert = File.createTempFile("client", ".p12").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        tap("wifi_details_screen_tls_certificate_select")
        val shadow = shadowOf(activity)
        // The select button must start ACTION_OPEN_DOCUMENT for a result; the shadow then hands
        // back the file's Uri as if the user had picked it.
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cert)))
        // Lets the screen read the picked file before the remaining fields are typed.
        settle()
        type("Identity", "device@corp")
        type("Certificate password", "pw")
        tap("Connect")
        val model = submitted.single() as WiFiModel.EapTls
        // The certificate name is the picked file's name.
        assertEquals(cert.name, model.certificateName)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), model.certificateBytes)
        assertEquals("device@corp", model.tlsIdentity)
        assertEquals("pw", model.certificatePassword)
    }

    private fun drawTo(path: String) {
        // Only the activity's decor view is drawn, so content in separate windows is not captured.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
