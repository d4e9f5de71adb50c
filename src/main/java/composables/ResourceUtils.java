/*
 * Looks up a string resource from composable code through Compose UI's stringResource; the class
 * keeps no state and has no instances.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) under the name some files use. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        // The trailing 0 marks no argument as changed.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
