package navigationcompose

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/*
 * navigation-compose's rememberNavController() internals under invented names: the controller is
 * made with the Compose and dialog navigators, and saved and restored through its own state bundle.
 */

private fun createNavController(context: Context) = NavHostController(context).apply {
    // Both navigators must be present before a graph is set or state is restored, or Compose and
    // dialog destinations have no navigator.
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}

/** Makes a new controller (the remembered value's initializer). */
class NavControllerCreateLambda(private val context: Context, @Suppress("unused") private val kind: Int) : () -> NavHostController {
    override fun invoke() = createNavController(context)
}

/** Saves a controller's back stack into a bundle. */
object NavControllerSaveLambda : (SaverScope, NavHostController) -> Bundle? {
    /**
     * saveState returns null when the controller has nothing to save.
     */
    override fun invoke(scope: SaverScope, controller: NavHostController) = controller.saveState()
}

/** Makes a controller again from a saved bundle. */
class NavControllerRestoreLambda(private val context: Context, @Suppress("unused") private val kind: Int) : (Bundle) -> NavHostController {
    /**
     * The navigators are added first because restoring the back stack needs them for its
     * destinations.
     */
    override fun invoke(state: Bundle) = createNavController(context).apply { restoreState(state) }
}
