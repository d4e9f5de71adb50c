/*
 * Clamps points to the visible part of coordinates and converts them between coordinates and
 * rootCoordinates before querying the text layout value with them. getOffsetForPosition and
 * isInBounds chain coerceOffset, then mapToRoot, then a query on layout. coordinates starts null
 * and must be assigned later; until then, clamping uses the default rect and conversions return
 * points unchanged.
 */
package app.ui2;

public final class TextSelectionMapper {
    public final z1.h0_2 layout;
    public p1.v_2 coordinates;
    /**
     * Taken from the constructor, while coordinates starts null and must be set by a caller.
     */
    public p1.v_2 rootCoordinates;

    public TextSelectionMapper(z1.h0_2 layoutValue0, p1.v_2 layoutCoordinates0) {
        this.layout = layoutValue0;
        this.coordinates = null;
        this.rootCoordinates = layoutCoordinates0;
    }

    /**
     * The clamp rect stays a1.d_2.e when coordinates is null or detached. When attached, it is the
     * result of rootCoordinates.i(coordinates, true), keeping the default if rootCoordinates is
     * null or the call returns null.
     */
    public final long coerceOffset(long v) {
        p1.v_2 layoutCoordinates0 = this.coordinates;
        a1.d_2 rect = a1.d_2.e;
        if(layoutCoordinates0 != null) {
            a1.d_2 visibleBounds;
            if(layoutCoordinates0.J()) {
                p1.v_2 layoutCoordinates2 = this.rootCoordinates;
                if(layoutCoordinates2 != null) {
                    visibleBounds = layoutCoordinates2.i(layoutCoordinates0, true);
                }
                else {
                    visibleBounds = null;
                }
            }
            else {
                visibleBounds = rect;
            }
            if(visibleBounds != null) {
                rect = visibleBounds;
            }
        }
        float x = a1.c_2.d(v);
        float coercedX = rect.a;
        // Each axis is clamped separately: with a at 0 and c at 100, x -5 becomes 0, x 120 becomes
        // 100, and x 40 stays.
        if(!(x < coercedX)) {
            float x2 = a1.c_2.d(v);
            coercedX = rect.c;
            if(!(x2 > coercedX)) {
                coercedX = a1.c_2.d(v);
            }
        }
        float y = a1.c_2.e(v);
        float coercedY = rect.b;
        if(!(y < coercedY)) {
            float y2 = a1.c_2.e(v);
            coercedY = rect.d;
            if(!(y2 > coercedY)) {
                coercedY = a1.c_2.e(v);
            }
        }
        return gb.j_2.e(coercedX, coercedY);
    }

    /**
     * z chooses whether the point is clamped first; without clamping, a point outside the visible
     * area is converted as is.
     */
    public final int getOffsetForPosition(long v, boolean z) {
        long v1 = this.mapToRoot(z ? this.coerceOffset(v) : v);
        return this.layout.b.e(v1);
    }

    public final boolean isInBounds(long v) {
        // Always clamps first. It then takes the line index from layout.b.c for y and checks x
        // inclusively against layout.f and layout.g of that line.
        long v1 = this.mapToRoot(this.coerceOffset(v));
        float y = a1.c_2.e(v1);
        z1.h0_2 layout0 = this.layout;
        int v2 = layout0.b.c(y);
        return a1.c_2.d(v1) >= layout0.f(v2) && a1.c_2.d(v1) <= layout0.g(v2);
    }

    /**
     * Converts only when coordinates and rootCoordinates are both non-null and J() is true for
     * each, using coordinates.o(rootCoordinates, v); otherwise v comes back unchanged.
     */
    public final long mapToRoot(long v) {
        p1.v_2 layoutCoordinates0 = this.coordinates;
        if(layoutCoordinates0 != null) {
            boolean attached = layoutCoordinates0.J();
            p1.v_2 attachedRoot = null;
            if(!attached) {
                layoutCoordinates0 = null;
            }
            if(layoutCoordinates0 != null) {
                p1.v_2 layoutCoordinates2 = this.rootCoordinates;
                if(layoutCoordinates2 != null) {
                    if(layoutCoordinates2.J()) {
                        attachedRoot = layoutCoordinates2;
                    }
                    if(attachedRoot != null) {
                        return layoutCoordinates0.o(attachedRoot, v);
                    }
                }
            }
        }
        return v;
    }

    /**
     * Same conditions as mapToRoot, with receiver and argument swapped in the o call.
     */
    public final long mapFromRoot(long v) {
        p1.v_2 layoutCoordinates0 = this.coordinates;
        if(layoutCoordinates0 != null) {
            boolean attached = layoutCoordinates0.J();
            p1.v_2 attachedRoot = null;
            if(!attached) {
                layoutCoordinates0 = null;
            }
            if(layoutCoordinates0 != null) {
                p1.v_2 layoutCoordinates2 = this.rootCoordinates;
                if(layoutCoordinates2 != null) {
                    if(layoutCoordinates2.J()) {
                        attachedRoot = layoutCoordinates2;
                    }
                    if(attachedRoot != null) {
                        return attachedRoot.o(layoutCoordinates0, v);
                    }
                }
            }
        }
        return v;
    }
}
