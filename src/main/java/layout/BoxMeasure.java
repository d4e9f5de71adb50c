package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy for an alignment (propagateMinConstraints as given). */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        // The library may hand back a cached policy for common alignments, so do not expect a new
        // instance.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
