package tb;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's StandardNames.FqNames under an obfuscated name; only the members callers use. */
public final class q_2 {
    /**
     * The class holds only constants, and the private constructor stops it being instantiated.
     */
    private q_2() {
    }

    /** kotlin.annotation.Target. */
    public static final FqName t = StandardNames.FqNames.target;
}
