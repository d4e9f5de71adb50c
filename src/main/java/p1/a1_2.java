package p1;

import androidx.compose.ui.layout.Placeable;

import runtime.LibraryAccess;

/**
 * compose-ui Placeable.PlacementScope helpers under an obfuscated name (the real members' JVM names,
 * such as place-70tqf50, cannot be written in Java, and one is private); only the members callers
 * use.
 */
public final class a1_2 {
    private a1_2() {
    }

    /**
     * PlacementScope.place(placeable, position) with its default zIndex 0, through place(x, y),
     * which does the same for the unpacked position.
     */
    public static void e(Placeable.PlacementScope scope, Placeable placeable, long position) {
        // Unpacks an IntOffset: x is the high 32 bits and y the low 32. Example:
        // 0x0000000A_00000014 gives x 10, y 20. The int casts keep negative offsets negative.
        scope.place(placeable, (int) (position >> 32), (int) position, 0f);
    }

    /**
     * PlacementScope.handleMotionFrameOfReferencePlacement(placeable): what placeWithLayer does before
     * it places.
     */
    public static void c(Placeable.PlacementScope scope, Placeable placeable) {
        // Called by name because the member is not public. A rename in compose-ui fails only when
        // this runs.
        LibraryAccess.call(scope, "handleMotionFrameOfReferencePlacement", new Class<?>[] {Placeable.class}, placeable);
    }
}
