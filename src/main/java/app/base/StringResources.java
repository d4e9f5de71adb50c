/*
 * Forwards string lookups by resource id, plain or with format arguments, to Compose's Android
 * stringResource.
 */
package app.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) and stringResource(id, formatArgs) under the names some files use. */
public final class StringResources {
    private StringResources() {
    }

    /**
     * Both methods pass 0 as the changed flags, so no caller flags are forwarded.
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
