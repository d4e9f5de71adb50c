package xb;

import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;

import runtime.LibraryAccess;

/**
 * kotlin-reflect's KotlinTarget statics under an obfuscated name: {@code s} is the private map
 * from a target's name to the KotlinTarget, read through LibraryAccess.
 */
public final class o_2 {
    private o_2() {
    }

    public static final HashMap s = (HashMap) LibraryAccess.staticField(KotlinTarget.class, "map");
}
