package components;

import androidx.compose.runtime.Composer;

/** stringResource(id) and stringResource(id, formatArgs) under the names some files use; hands on to app.base.StringResources. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        // The composer goes on as given; the formatted variant also passes the argument array
        // unchanged.
        return app.base.StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return app.base.StringResources.formattedStringResource(id, formatArgs, composer);
    }
}
