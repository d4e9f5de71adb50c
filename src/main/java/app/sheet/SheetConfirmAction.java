/*
 * Builds a bottom sheet's confirm callback: invoke hands o5.d_2.T the scope, the sheet state and a
 * follow-up that sets the visible flag false, then branches on kind. Kind 0 calls the Function0
 * held in next; any other kind starts the security settings screen from the Context held in next.
 * Each public constructor fixes which type sits in next, so the casts in invoke hold only when
 * kind and next agree.
 */
package app.sheet;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.device.KeyguardSource;
import app.setup.WiFiSetupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * A bottom sheet's confirm button: hides the sheet, marks it gone, then goes on.
 * Kind 0 (the Wi-Fi setup screen's sheet, over its view model): runs [onConfirm].
 * Kind 2 (the insecure-lock sheet): opens the phone's security settings to set a screen lock.
 */
public final class SheetConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Object owner;
    /**
     * A Function0 for kind 0, a Context for any other kind; invoke casts it by kind alone.
     */
    public final Object next;
    public final MutableState<Boolean> visible;
    public final int kind;

    public SheetConfirmAction(CoroutineScope scope, SheetState sheetState, WiFiSetupViewModel viewModel,
            Function0<Unit> onConfirm, MutableState<Boolean> visible) {
        this(scope, sheetState, viewModel, onConfirm, visible, 0);
    }

    public SheetConfirmAction(CoroutineScope scope, SheetState sheetState, KeyguardSource keyguardSource,
            Context context, MutableState<Boolean> visible, int kind) {
        // The Object casts select the private constructor; callers pass a nonzero kind here (2 for
        // the lock sheet), because kind 0 would cast the Context to a Function0.
        this(scope, sheetState, (Object) keyguardSource, (Object) context, visible, kind);
    }

    private SheetConfirmAction(CoroutineScope scope, SheetState sheetState, Object owner, Object next,
            MutableState<Boolean> visible, int kind) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.owner = owner;
        this.next = next;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        o5.d_2.T(scope, sheetState, () -> {
            // Set before the branch, so the sheet is already marked gone even if the follow-up
            // throws.
            visible.setValue(Boolean.FALSE);
            if (kind == 0) {
                ((Function0<Unit>) next).invoke();
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the Context is not an
                // Activity.
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) next).startActivity(intent);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
