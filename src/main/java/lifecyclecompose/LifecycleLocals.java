/*
 * Holds the composition local that supplies the current LifecycleOwner, fetched once when the
 * class initializes.
 */
package lifecyclecompose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** lifecycle-runtime-compose's LocalLifecycleOwner under an invented name. */
public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    public static final ProvidableCompositionLocal localLifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
