package wb;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/** kotlin-reflect's SourceElement statics under an obfuscated name: {@code a} is NO_SOURCE. */
public final class u0_2 {
    private u0_2() {
    }

    public static final SourceElement a = SourceElement.NO_SOURCE;
}
