/*
 * Two constructors, each forwarding its six arguments unchanged to the superclass constructor of
 * the same shape. Java tells the two apart by their first parameter type: MutableState in one,
 * CoroutineScope in the other.
 */
package app.sheets;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.device.KeyguardSource;
import app.setup.BottomSheetContentLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Wi-Fi selection screen's sheets (3: the password sheet, 4: the insecure-lock sheet):
 * app.setup.BottomSheetContentLambda under the name this caller uses.
 */
public final class BottomSheetContent extends BottomSheetContentLambda {
    /**
     * Takes the selected-value state first, then the scope, the sheet state, the selected object,
     * an extra object and the index.
     */
    public BottomSheetContent(MutableState selectedState, CoroutineScope coroutineScope, SheetState sheetState, Object selected,
            Object extra, int index) {
        super(selectedState, coroutineScope, sheetState, selected, extra, index);
    }

    /**
     * Takes a keyguard source and a Context instead of a selected object, and puts the
     * selected-value state near the end.
     */
    public BottomSheetContent(CoroutineScope coroutineScope, SheetState sheetState, KeyguardSource keyguardSource, Context context,
            MutableState selectedState, int index) {
        super(coroutineScope, sheetState, keyguardSource, context, selectedState, index);
    }
}
