/*
 * A value object describing a scale animation: the target scale factor, a transform origin packed
 * into a long, and the spec that drives it. equals compares the scale with Float.compare, the
 * origin through TransformOrigin.areEqual, and the spec with Intrinsics.areEqual. hashCode mixes
 * the same three fields.
 */
package app.connection;

import app.animation.AnimationSpec;
import app.canvas.TransformOrigin;

import io.sentry.KeyStoreProvider;

import kotlin.jvm.internal.Intrinsics;

public final class Scale {
    public final AnimationSpec animationSpec;
    public final float scale;
    /**
     * Held as a packed primitive, not an object. Read it through the TransformOrigin helpers, as
     * toString does with asString.
     */
    public final long transformOrigin;

    public Scale(float f, long j, AnimationSpec animationSpec) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale scale = (Scale) obj;
        return Float.compare(this.scale, scale.scale) == 0 && TransformOrigin.areEqual(this.transformOrigin, scale.transformOrigin) && Intrinsics.areEqual(this.animationSpec, scale.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale) * 31;
        int i = TransformOrigin.hashSeed;
        return this.animationSpec.hashCode() + KeyStoreProvider.mixHash(this.transformOrigin, hashCode, 31);
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigin.asString(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
