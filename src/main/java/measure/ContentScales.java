package measure;

import androidx.compose.ui.layout.ContentScale;

/** The ContentScales under the names some files use. */
public final class ContentScales {
    private ContentScales() {
    }

    /**
     * Crop scales uniformly until the bounds are filled and cuts off whatever overflows.
     */
    public static final ContentScale crop = ContentScale.Companion.getCrop();
}
