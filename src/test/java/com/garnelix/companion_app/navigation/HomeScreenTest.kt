package com.garnelix.companion_app.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme
import java.io.File
import java.util.concurrent.TimeUnit

/** The Home screen as NavGraph composes it: its two options lead on, and it shows the version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScreenTest {
    init {
        // Each test instance installs the in-memory keystore before any screen or store here reads
        // a key.
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        // The next test's App starts Koin again, which fails while this one is still running.
        stopKoin()
    }

    @Test
    fun optionsLeadToScanningAndProfilesAndTheVersionShows() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ScreenDriver.showThemed(activity) { HomeScreen(showProfileManagement = { calls += "profiles" }, showDeviceScanning = { calls += "scanning" }) }
        ScreenDriver.settle()
        ScreenDriver.drawTo(activity, "target/home.png")
        // has is a member extension of ScreenDriver, so it is only in scope inside
        // with(ScreenDriver).
        assertTrue(ScreenDriver.nodes(activity).any { with(ScreenDriver) { it.has("Version 1.1.4.21") } })
        ScreenDriver.tap(activity, "Install device")
        // Each tap must record exactly one call, in order, and the list shows that nothing else
        // fired.
        assertEquals(listOf("scanning"), calls)
        ScreenDriver.tap(activity, "Manage profiles")
        assertEquals(listOf("scanning", "profiles"), calls)
    }
}

/** Drives a composed screen through its semantics (what a user reads and taps) and draws it. */
internal object ScreenDriver {
    /**
     * Shows [screen] as MainActivity does: inside the app theme (here light, no dynamic colours),
     * under the Koin that this test's App started (koin-compose would otherwise keep the first one).
     */
    fun showThemed(activity: ComponentActivity, screen: @Composable () -> Unit) {
        // The cast holds because a composable lambda is, at run time, a function of the composer
        // and an Int. The last three arguments are the current composer and two zero flags.
        @Suppress("UNCHECKED_CAST")
        activity.setContent { KoinContext { AppTheme.Content(false, false, screen as Function2<Composer, Int, Unit>, currentComposer, 0, 0) } }
    }

    /**
     * 40 steps of 20 ms advance the main looper 800 ms.
     */
    fun settle() = repeat(40) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    /** The semantics of [activity]'s screen and of the windows it opened (a bottom sheet is a window of its own). */
    fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Depth-first, children in order: the first compose root wins, and a window without one
        // gives null.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // The activity's own window comes first. It is filtered out of the global list so that it
        // is not walked twice.
        val roots = listOf(activity.window.decorView) +
            android.view.inspector.WindowInspector.getGlobalWindowViews().filter { it !== activity.window.decorView }
        for (root in roots) find(root)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * A node matches when any of its text entries equals text exactly. A node with no text never
     * matches.
     */
    fun SemanticsNode.has(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    fun tap(activity: ComponentActivity, label: String) {
        // Only a clickable node with the label counts, so a plain text with the same words is
        // skipped. first throws if there is none.
        nodes(activity).first { it.has(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Draws [activity]'s window and, over it, the windows it opened (its sheets), each where it stands on the screen. */
    fun drawTo(activity: ComponentActivity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Only windows that are shown are drawn. Anything past the decor view's size is clipped.
        for (window in android.view.inspector.WindowInspector.getGlobalWindowViews().filter { it !== root && it.isShown }) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        // parentFile is null for a bare file name, and then nothing is made.
        File(path).parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
