/*
 * Passes a modal bottom sheet call on to xd.SheetComposables.modalBottomSheet, so code calling
 * this class's name reaches that one; the class has no state or instances.
 */
package common;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ModalBottomSheet under the name some bodies call (see xd.SheetComposables.modalBottomSheet). */
public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * The composer, both changed bitmasks and the defaults mask follow Compose's calling
     * convention and are handed on as given.
     */
    public static void modalBottomSheet(Function0 onDismiss, Object modifier, SheetState sheetState, float maxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets,
            Object properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        xd.SheetComposables.modalBottomSheet(onDismiss, modifier, sheetState, maxWidth, shape, containerColor, contentColor,
                tonalElevation, scrimColor, null, windowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
