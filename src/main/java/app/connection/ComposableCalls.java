package app.connection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Calls of @Composable library functions with an explicit Composer, for LambdaDispatcher's merged
 * library branches: Kotlin source built with the Compose compiler cannot pass the Composer itself,
 * Java calls the compiled signature directly.
 */
final class ComposableCalls {
    private ComposableCalls() {
    }

    /** AbstractComposeView.Content(): the view's content, composed into the given composer. */
    static void content(AbstractComposeView view, Composer composer, int changed) {
        // changed is the Compose change bitmask the caller worked out; it is passed on as is.
        view.Content(composer, changed);
    }
}
