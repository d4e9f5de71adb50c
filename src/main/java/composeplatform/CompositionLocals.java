package composeplatform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose UI's composition locals under an invented name: {@code localContext} is LocalContext. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /**
     * Read once when the class loads; the local is a constant, and its value is looked up per
     * composition.
     */
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
}
