/*
 * Applies a materialThemeOverlay to a context. The overlay id is read from the given attributes
 * and default styles. When it is set and the context is not already a wrapper holding that id, the
 * context is wrapped, and the view's android:theme, or failing that its app theme attribute, is
 * applied on top. Otherwise the original context is returned.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garnelix.companion_app.R;

public abstract class ThemeOverlayUtils {

    /**
     * Index 0 is android:theme and index 1 is the app's theme attribute, matching the
     * getResourceId(0) and getResourceId(1) reads below.
     */
    public static final int[] themeAttrs =
            {
                    android.R.attr.theme, R.attr.theme
            };
    public static final int[] overlayAttrs =
            {
                    R.attr.materialThemeOverlay
            };

    public static Context applyThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {

        TypedArray attributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // Zero means no overlay is configured, so the context is returned unchanged.
        int themeResId = attributes.getResourceId(0, 0);
        attributes.recycle();

        // Already wrapped
        boolean isWrapped = (context instanceof i.a_2) && ((i.a_2) context).a == themeResId;
        if (themeResId != 0 && !isWrapped) {

            i.a_2 wrapped = new i.a_2(context);
            wrapped.a = themeResId;

            // The theme attributes are read from the original context
            attributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int appTheme = attributes.getResourceId(0, 0);
            final int directAppTheme = attributes.getResourceId(1, 0);
            attributes.recycle();

            // Fall back to the app theme attribute when android:theme is not set
            if (appTheme == 0) {
                appTheme = directAppTheme;
            }

            // Example: with android:theme unset and the app attribute set to style X, X is
            // applied; when both are set, android:theme wins. applyStyle with force true lets
            // these values override ones already in the wrapper's theme.
            if (appTheme != 0) {
                wrapped.getTheme().applyStyle(appTheme, true);
            }
            return wrapped;
        }

        return context;
    }
}
