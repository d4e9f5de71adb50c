package com.garnelix.companion_app.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ble.timer.DispatchLambda
import app.bravebex.BraveBexViewModel
import app.ui.compose.DeleteProfileSheet
import app.ui.compose.EditMode
import app.ui.compose.ProfileSheet
import app.device.SecureAppStateStore
import bravebex.ProfileEditAction
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.common_utils.data.WiFiProfileModel
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import storage.WiFiProfilesRepositoryImpl
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The rename and delete sheets of the profile screen, joined as ProfileSheetLambda (index 1) and
 * BottomSheetContentLambda (index 2) join them: the sheet's actions are ProfileEditAction over the
 * BraveBexViewModel Koin gives, the name check is DispatchLambda kind 13. (The screen body,
 * app/settings/ScreenContent, is not built yet.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ProfileSheetsTest {
    init {
        InMemoryAndroidKeyStore.install()
    }

    private lateinit var activity: ComponentActivity

    @After
    fun stop() {
        stopKoin()
    }

    private fun show(profile: WiFiProfileModel, viewModel: BraveBexViewModel, delete: Boolean) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val visible = remember { mutableStateOf(true) }
            val selected = remember { mutableStateOf<WiFiProfileModel?>(profile) }
            if (visible.value) {
                ModalBottomSheet(onDismissRequest = { visible.value = false }, sheetState = sheetState) {
                    if (delete) {
                        DeleteProfileSheet(profile.profileName, ProfileEditAction(this, scope, sheetState, selected, viewModel, visible, 1)) {}
                    } else {
                        ProfileSheet(EditMode.EDIT, profile.profileName, {}, ProfileEditAction(this, scope, sheetState, selected, viewModel, visible, 0),
                            {}, DispatchLambda(viewModel, 13, selected) as (String) -> Unit, viewModel.state)
                    }
                }
            }
        }
        settle()
    }

    private fun settle() = repeat(60) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        // The sheet is a window of its own: look through every root.
        for (root in android.view.inspector.WindowInspector.getGlobalWindowViews()) find(root)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun saveEnabled() = !node("ProfileSheet.save").config.contains(SemanticsProperties.Disabled)

    @Test
    fun renameRefusesATakenNameThenReachesTheStoreAndDeleteRemovesIt() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<BraveBexViewModel>()
        val network = WiFiModel.Standard("home", "[WPA2-PSK]", false, "secret")
        val home = viewModel.repository.saveProfile("Home", network)!!
        viewModel.repository.saveProfile("Office", network)
        viewModel.profilesState.value = viewModel.repository.loadStorage()
        fun stored() = WiFiProfilesRepositoryImpl(SecureAppStateStore(activity)).getProfiles().map { it.profileName }

        show(home, viewModel, delete = false)
        node("ProfileSheet.name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Office"))
        settle()
        assertTrue("a taken name is refused", viewModel.state.value && !saveEnabled())
        node("ProfileSheet.name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cottage"))
        settle()
        drawTo("target/profile-sheet.png")
        node("ProfileSheet.save").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("Cottage", "Office"), stored())
        assertEquals(listOf("Cottage", "Office"), viewModel.profiles.value.profiles.map { it.profileName })
        assertTrue("the sheet closed", nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "ProfileSheet.save" })

        show(viewModel.profiles.value.profiles[0], viewModel, delete = true)
        node("DeleteProfileSheet.delete").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("Office"), stored())
        assertEquals(listOf("Office"), viewModel.profiles.value.profiles.map { it.profileName })
    }

    private fun drawTo(path: String) {
        // The activity, then the sheet's own window over it.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in android.view.inspector.WindowInspector.getGlobalWindowViews()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
