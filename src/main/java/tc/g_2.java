package tc;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

/**
 * kotlin-reflect's metadata version constants under an obfuscated name: {@code g} is the version
 * this kotlin-reflect reads, what the class lookups of app.ble.timer.DispatchLambda kind 18 pass as
 * the default metadata version.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * This is the shared INSTANCE, so every caller passes the same version object.
     */
    public static final MetadataVersion g = MetadataVersion.INSTANCE;
}
