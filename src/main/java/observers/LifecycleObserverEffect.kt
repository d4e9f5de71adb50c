package observers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import io.sentry.Breadcrumb
import io.sentry.Sentry

/**
 * The nav controller's error-reporting observer (sentry-compose's withSentryObservableEffect,
 * which no registry serves; the app calls it with breadcrumbs and tracing on): while the screen
 * is resumed, each destination change is left as a "navigation" breadcrumb in Sentry's hub, so a
 * later report shows the way the user took. Tracing has no counterpart here. Kind 7 is the call
 * site's number.
 */
class LifecycleObserverEffect(
    private val navController: NavHostController,
    private val lifecycle: Lifecycle,
    private val breadcrumbs: State<Boolean>,
    @Suppress("unused") private val tracing: State<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * One listener instance is kept so the remove calls find the same object that was added.
     */
    private val onDestination = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (breadcrumbs.value) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "navigation"
                type = "navigation"
                // A destination with no route still leaves a breadcrumb.
                setData("to", destination.route ?: "")
            })
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Added only while resumed, so destination changes while paused leave no
                // breadcrumb.
                Lifecycle.Event.ON_RESUME -> navController.addOnDestinationChangedListener(onDestination)
                Lifecycle.Event.ON_PAUSE -> navController.removeOnDestinationChangedListener(onDestination)
                else -> {}
            }
        }
        // An observer added to a lifecycle that is already resumed is replayed the events up to
        // its current state. ON_RESUME still fires, and the listener is added.
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                // Removed here as well, since disposal can happen while still resumed, with no
                // ON_PAUSE first.
                navController.removeOnDestinationChangedListener(onDestination)
                lifecycle.removeObserver(observer)
            }
        }
    }
}
