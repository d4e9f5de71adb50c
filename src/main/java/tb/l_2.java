package tb;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's KotlinBuiltIns statics under an obfuscated name; only the members callers use. */
public final class l_2 {
    private l_2() {
    }

    /** KotlinBuiltIns.BUILTINS_MODULE_NAME. */
    public static final Name e = KotlinBuiltIns.BUILTINS_MODULE_NAME;

    /** The primitive type of a primitive array class (IntArray -> INT), else null. */
    public static PrimitiveType r(DeclarationDescriptor descriptor) {
        // This gives null for any class that is not a primitive array, Array<Int> included, so
        // callers must check before use.
        return KotlinBuiltIns.getPrimitiveArrayType(descriptor);
    }
}
