/*
 * Supplies the offset bounds, movement fraction and release tests that the side sheet drag
 * callback relies on, each split into edge 0 and every other edge. getMinOffset() and
 * getMaxOffset() feed getFraction(), isPastHalfway() and the clamping and release logic. The
 * remaining tests read only velocities, the view's position and sheet.k.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.base.CoroutineUtils;

// Offset math for a side sheet. Edge 0 hides the sheet past the parent's left
// border; any other edge hides it past the right border.
public final class SheetPositionHelper extends CoroutineUtils {
    public final SideSheetBehavior sheet;
    public final int edge;

    public SheetPositionHelper(SideSheetBehavior sheet, int edge) {
        this.edge = edge;
        this.sheet = sheet;
    }

    /**
     * Maps an offset onto the min-to-max range as a float. Edge 0 with min -300 and max 0 turns
     * -150 into 0.5; the other edge with min 1080 and max 780 turns 930 into 0.5. Equal min and
     * max make the float division yield NaN or infinity instead of throwing.
     */
    public final float getFraction(int offset) {
        switch (edge) {
            case 0: {
                float minOffset = getMinOffset();
                return (offset - minOffset) / (getMaxOffset() - minOffset);
            }
            default: {
                float minOffset = getMinOffset();
                return (minOffset - offset) / (minOffset - getMaxOffset());
            }
        }
    }

    public final int getMaxOffset() {
        switch (edge) {
            case 0:
                // Floored at 0 so this bound never goes negative.
                return Math.max(0, sheet.n + sheet.o);
            default:
                // Built from getMinOffset(), so it is sheet.m minus sheet.l and sheet.o, floored
                // at 0; e.g. 1080 - 300 - 0 gives 780.
                return Math.max(0, getMinOffset() - sheet.l - sheet.o);
        }
    }

    public final int getMinOffset() {
        switch (edge) {
            case 0:
                return -sheet.l - sheet.o;
            default:
                return sheet.m;
        }
    }

    public final boolean isFlingingOut(float velocity) {
        switch (edge) {
            case 0:
                return velocity > 0;
            default:
                return velocity < 0;
        }
    }

    public final boolean isPastHalfway(View sheetView) {
        switch (edge) {
            case 0:
                // Integer halving: min -300 and max 0 give 150, so a right edge below 150 counts
                // as past halfway.
                return sheetView.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                // Midpoint of the two offsets, e.g. (780 + 1080) / 2 = 930; a left edge beyond 930
                // counts.
                return sheetView.getLeft() > (getMaxOffset() + getMinOffset()) / 2;
        }
    }

    public final boolean isFastFling(float xVelocity, float yVelocity) {
        // Both branches are identical: the fling must be mostly horizontal and faster than 500 in
        // absolute value.
        switch (edge) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500;
        }
    }

    public final boolean isDraggedFarEnough(View sheetView, float velocity) {
        switch (edge) {
            case 0:
                // Projects the view's edge by the velocity scaled by sheet.k and requires the
                // result to lie more than 0.5 away from zero.
                return Math.abs(sheetView.getLeft() + velocity * sheet.k) > 0.5F;
            default:
                return Math.abs(sheetView.getRight() + velocity * sheet.k) > 0.5F;
        }
    }
}
