package mc;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * Stand-in for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers (one node of a
 * type tree during Java type enhancement: the type, the default qualifiers in force, the type
 * parameter it is an argument for), which app.ble.timer.DispatchLambda kinds 20 and 21 read and
 * create. The real class is package-private in
 * kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement, so Java outside that package can
 * neither name nor create it; this holds the same three values under the decompiled names.
 */
public final class a_2 {
    /** The type; null for a star projection. */
    public final KotlinTypeMarker a;
    public final JavaTypeQualifiersByElementType b;
    public final TypeParameterMarker c;

    /**
     * The three values are stored as given, unchecked and final, so a node with different
     * qualifiers has to be a new node.
     */
    public a_2(KotlinTypeMarker a, JavaTypeQualifiersByElementType b, TypeParameterMarker c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
