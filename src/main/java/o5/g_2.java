package o5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose resource helpers under an obfuscated name; only the members callers use are here. */
public final class g_2 {
    private g_2() {
    }

    /** stringResource(id): the string resource, read through the composition's Resources. */
    public static String p0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
