package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** compose-ui's stringResource(id, formatArgs) under an invented name. */
public final class VisibilityComposables {
    private VisibilityComposables() {
    }

    /** stringResource(id, *formatArgs): the string resource formatted with the arguments. */
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        // formatArgs go on as the vararg array, and changed is always 0.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
