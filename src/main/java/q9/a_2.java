package q9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization plugin helpers under an obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): always throws. */
    public static void j1(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
