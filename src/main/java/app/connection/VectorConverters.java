/*
 * A single Function1 class whose behaviour is chosen by the index field, exposed as twelve shared
 * instances numbered 0 to 11. Depending on the index, invoke re-boxes a Boolean, converts a
 * PackedVector into a Rect, builds an EnterExitPair around Sizes, maps between TransformOrigin and
 * Offset, supplies a spring spec for an AnimationState, or returns a zero size or zero number.
 * Each case casts its argument to the type it needs, so a wrong argument type throws
 * ClassCastException.
 */
package app.connection;

import androidx.compose.animation.TransitionDefaults;
import androidx.compose.ui.graphics.OriginPacking;

import app.animation.AnimationSpecs;
import app.animation.AnimationState;
import app.animation.ConverterDefaults;
import app.animation.EnterExitPair;
import app.animation.Offset;
import app.animation.Rect;
import app.animation.SpringSpecDefault;
import app.base.DelayUtils;
import app.canvas.PackedVector;
import app.canvas.TransformOrigin;
import app.space.Sizes;
import app.space.SpaceRegistry;

import holders.Wrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unit.PackedSize;

public final class VectorConverters extends Lambda implements Function1 {
    public static final VectorConverters CONVERTER_0 = new VectorConverters(0);
    public static final VectorConverters CONVERTER_1 = new VectorConverters(1);
    public static final VectorConverters CONVERTER_10 = new VectorConverters(10);
    public static final VectorConverters CONVERTER_11 = new VectorConverters(11);
    public static final VectorConverters CONVERTER_2 = new VectorConverters(2);
    public static final VectorConverters CONVERTER_3 = new VectorConverters(3);
    public static final VectorConverters CONVERTER_4 = new VectorConverters(4);
    public static final VectorConverters CONVERTER_5 = new VectorConverters(5);
    public static final VectorConverters CONVERTER_6 = new VectorConverters(6);
    public static final VectorConverters CONVERTER_7 = new VectorConverters(7);
    public static final VectorConverters CONVERTER_8 = new VectorConverters(8);
    public static final VectorConverters CONVERTER_9 = new VectorConverters(9);
    /**
     * Fixed at construction and read by every call to invoke. Values outside 0 to 10 take the
     * default branch.
     */
    public final int index;

    public VectorConverters(int i) {
        super(1);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Built on every call, but only cases 7 and 9 return it.
        long zeroPacked = DelayUtils.pack(0, 0);
        // The boxed zero returned by cases 8 and 10.
        Integer zero = 0;
        switch (this.index) {
            case 0:
                // The inner switch re-tests the same index, and both of its branches return this
                // value. A null argument throws NullPointerException when unboxed.
                Boolean bValueOf = Boolean.valueOf(((Boolean) obj).booleanValue());
                switch (this.index) {
                    case 0:
                        return bValueOf;
                    default:
                        return bValueOf;
                }
            case 1:
                Boolean bValueOf2 = Boolean.valueOf(((Boolean) obj).booleanValue());
                switch (this.index) {
                    case 0:
                        return bValueOf2;
                    default:
                        return bValueOf2;
                }
            case 2:
                PackedVector packedVector = (PackedVector) obj;
                // Converts the packed value into SpaceRegistry.targetSpace first, then builds the
                // Rect from the four components of the converted value.
                long jA3 = PackedVector.convert(packedVector.packed, SpaceRegistry.targetSpace);
                return new Rect(PackedVector.alpha(jA3), PackedVector.red(jA3), PackedVector.green(jA3), PackedVector.blue(jA3));
            case 3:
                Sizes sizes = (Sizes) obj;
                EnterExitPair defaultPair = ConverterDefaults.defaultPair;
                // Pairs CONVERTER_2 with a Wrapper built from 3 and the given sizes.
                return new EnterExitPair(CONVERTER_2, new Wrapper(3, sizes));
            case 4:
                long j = ((TransformOrigin) obj).packed;
                // Splits the packed origin into its x and y pivot fractions. Case 5 packs an
                // Offset's x and y back into a TransformOrigin.
                return new Offset(TransformOrigin.pivotFractionX(j), TransformOrigin.pivotFractionY(j));
            case 5:
                Offset offset = (Offset) obj;
                return new TransformOrigin(OriginPacking.pack(offset.x, offset.y));
            case 6:
                AnimationState animationState = (AnimationState) obj;
                SpringSpecDefault springSpec;
                switch (this.index) {
                    case 6:
                        // Only this branch runs for index 6, so every call creates a new spring
                        // spec from spring(0.0f, 7, null).
                        springSpec = AnimationSpecs.spring(0.0f, 7, null);
                        break;
                    default:
                        springSpec = TransitionDefaults.defaultSpec;
                        break;
                }
                return springSpec;
            case 7:
                long j2 = ((PackedSize) obj).packed;
                // The input's packed value is read, but the result is always a PackedSize built
                // from pack(0, 0), whatever the input.
                return new PackedSize(zeroPacked);
            case 8:
                ((Number) obj).intValue();
                return zero;
            case 9:
                long j3 = ((PackedSize) obj).packed;
                return new PackedSize(zeroPacked);
            case 10:
                ((Number) obj).intValue();
                return zero;
            default:
                // Reached for index 11 and any other index outside 0 to 10. Here the inner switch
                // takes its default branch, so this returns TransitionDefaults.defaultSpec, while
                // index 6 returns a new spring spec.
                AnimationState animationState2 = (AnimationState) obj;
                SpringSpecDefault springSpec2;
                switch (this.index) {
                    case 6:
                        springSpec2 = AnimationSpecs.spring(0.0f, 7, null);
                        break;
                    default:
                        springSpec2 = TransitionDefaults.defaultSpec;
                        break;
                }
                return springSpec2;
        }
    }
}
