package xd;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's modal bottom sheet under the names the screen bodies call. */
public final class SheetComposables {
    private SheetComposables() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). */
    public static SheetState rememberSheetState(boolean skipPartiallyExpanded, Function1 confirmValueChange, Composer composer,
            int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults);
    }

    /**
     * ModalBottomSheet in the shape the bodies call it: every argument but the dismiss action, the
     * sheet state, the container colour and the content is left at its default (the bodies pass
     * null or 0 there), so the sheet is drawn by app.ui.compose.SheetHost.
     */
    public static void modalBottomSheet(Function0 onDismiss, Object modifier, SheetState sheetState, float maxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Object windowInsets,
            Object properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        app.ui.compose.SetupSheetsKt.SheetHost(onDismiss, sheetState, containerColor, content, composer, 0);
    }
}
