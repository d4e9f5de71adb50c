/*
 * Steers horizontal dragging of a side sheet view. Capture is allowed only for the view held in
 * sheet.p. Horizontal positions are clamped between edge-dependent bounds and vertical movement is
 * pinned. On release a target of 3 or 5 is picked and handed to sheet.t. All edge-dependent math
 * goes through the SheetPositionHelper stored in sheet.a_3, so every method mirrors its behavior
 * between edge 0 and the other edges. While the sheet moves, a sibling view held in sheet.q has
 * its left or right margin updated to follow it.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import analytics.client.CoroutineUtilsKt;

public final class SheetDragCallback extends CoroutineUtilsKt {
    /**
     * The behavior whose fields and position helper drive every callback below.
     */
    public final SideSheetBehavior sheet;

    public SheetDragCallback(SideSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        // With edge 1, sheet.m = 1080, sheet.l = 300 and sheet.o = 0, getMaxOffset() is 780, so
        // the bounds passed for left are 780 and 1080; edge 0 instead uses -sheet.l and sheet.o.
        SheetPositionHelper helper = sheet.a_3;
        switch (helper.edge) {
            case 0:
                return CoroutineUtilsKt.clamp(
                        left,
                        -helper.sheet.l,
                        helper.sheet.o);
            default:
                return CoroutineUtilsKt.clamp(
                        left,
                        helper.getMaxOffset(),
                        helper.sheet.m);
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top means vertical motion of the pointer never moves the sheet.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return sheet.l + sheet.o;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only the state value 1 with sheet.g set is forwarded, as 1, to sheet.r; all other states
        // are ignored.
        if (state == 1 && sheet.g) {
            sheet.r(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        SideSheetBehavior behavior = sheet;
        Reference reference = behavior.q;
        // The sibling is held through a Reference, so it may be absent or already cleared; either
        // case skips the margin update and goes straight to the callbacks.
        View siblingView = reference != null ? (View) reference.get() : null;
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (layoutParams != null) {
                SheetPositionHelper helper = behavior.a_3;
                int viewLeft = view.getLeft();
                int viewRight = view.getRight();
                switch (helper.edge) {
                    case 0:
                        // Edge 0: while the sheet's left is at or below sheet.m, the sibling's
                        // left margin tracks the sheet's right edge, so the sibling starts where
                        // the sheet ends.
                        if (viewLeft <= helper.sheet.m) {
                            layoutParams.leftMargin = viewRight;
                        }
                        break;
                    default: {
                        // Other edges: the right margin is the distance from sheet.m to the
                        // sheet's left, e.g. m = 1080 and left = 780 give a margin of 300.
                        int m = helper.sheet.m;
                        if (viewLeft <= m) {
                            layoutParams.rightMargin = m - viewLeft;
                        }
                        break;
                    }
                }
                // The edited params are set back on the sibling so it is laid out again with the
                // new margin.
                siblingView.setLayoutParams(layoutParams);
            }
        }
        Set callbacks = behavior.u;
        if (!callbacks.isEmpty()) {
            behavior.a_3.getFraction(left);
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                app.compat.HashUtils.consume(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        // Starts from 3; each branch below either keeps it or switches to 5.
        int targetState = 3;
        SheetPositionHelper helper = sheet.a_3;
        // A fling in the outward direction (positive velocity for edge 0, negative otherwise)
        // keeps 3 without further checks.
        if (!helper.isFlingingOut(xVelocity)) {
            if (helper.isDraggedFarEnough(releasedChild, xVelocity)) {
                // Past that, a fast, mostly horizontal fling or a position beyond the halfway
                // point selects 5. For example, with min 1080 and max 780 a release at left 900
                // keeps 3, and a release at 950 gives 5.
                if (helper.isFastFling(xVelocity, yVelocity) || helper.isPastHalfway(releasedChild)) {
                    targetState = 5;
                }
            } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int left = releasedChild.getLeft();
                if (Math.abs(left - helper.getMaxOffset()) >= Math.abs(left - helper.getMinOffset())) {
                    targetState = 5;
                }
            } else {
                // A remaining mostly horizontal fling that is not outward also selects 5.
                targetState = 5;
            }
        }
        sheet.t(releasedChild, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        SideSheetBehavior behavior = sheet;
        // No capture is accepted while sheet.h equals 1. Otherwise only the exact view held in
        // sheet.p can be captured.
        if (behavior.h == 1) {
            return false;
        }
        Reference reference = behavior.p;
        return reference != null && reference.get() == view;
    }
}
