/*
 * Recolours the status bar of the Activity that shows a view, using a Material colour scheme. The
 * constructor only stores the view, scheme and flag, and all work happens when invoke() is called.
 * invoke() finds the Activity by unwrapping the view's Context, then sets the bar colour and the
 * icon appearance on that Activity's Window.
 */
package a0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.ColorScheme;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged lambda under an obfuscated name. Kind 3 is the app theme's window effect: the status
 * bar takes the scheme's primary colour, and its icons are dark when darkTheme says the bar is light.
 */
public final class k0_2 extends Lambda implements Function0 {
    private final int kind;
    private final View view;
    private final ColorScheme colorScheme;
    private final boolean darkTheme;

    public k0_2(int kind, View view, ColorScheme colorScheme, boolean darkTheme) {
        super(0);
        this.kind = kind;
        this.view = view;
        this.colorScheme = colorScheme;
        this.darkTheme = darkTheme;
    }

    @Override
    public Object invoke() {
        // Any kind other than 3 throws, so a caller must build this with 3 or invoke() fails.
        if (kind != 3) {
            throw new IllegalStateException("k0_2 kind " + kind + " is not built");
        }
        Activity activity = activityOf(view.getContext());
        // A Context chain with no Activity in it, such as an application context, leaves the
        // window unchanged and still returns Unit.
        if (activity != null) {
            Window window = activity.getWindow();
            window.setStatusBarColor(app.ui.compose.ColorStrings.primaryArgb(colorScheme));
            WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(darkTheme);
        }
        return Unit.INSTANCE;
    }

    private static Activity activityOf(Context context) {
        // Each ContextWrapper layer is tested for Activity before stepping to its base. The loop
        // stops at the first non-wrapper, and a null is not a wrapper, so an unwrapped chain
        // returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
