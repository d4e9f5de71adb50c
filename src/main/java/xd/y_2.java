package xd;

import androidx.compose.ui.unit.IntOffsetKt;

/** compose-ui-unit IntOffset builders under an obfuscated name; only the members callers use. */
public final class y_2 {
    private y_2() {
    }

    /** IntOffset(x, y), as its packed value. */
    public static long a(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    /** rememberModalBottomSheetState (xd.SheetComposables.rememberSheetState). */
    public static androidx.compose.material3.SheetState x(boolean skipPartiallyExpanded, kotlin.jvm.functions.Function1 confirmValueChange,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return SheetComposables.rememberSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults);
    }

    /** ModalBottomSheet (xd.SheetComposables.modalBottomSheet). */
    public static void b(kotlin.jvm.functions.Function0 onDismiss, Object modifier, androidx.compose.material3.SheetState sheetState,
            float maxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            kotlin.jvm.functions.Function2 dragHandle, Object windowInsets, Object properties, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        SheetComposables.modalBottomSheet(onDismiss, modifier, sheetState, maxWidth, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
