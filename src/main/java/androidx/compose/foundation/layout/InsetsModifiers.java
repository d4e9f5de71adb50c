package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Makes foundation-layout's ConsumedInsetsModifier, the element of onConsumedWindowInsetsChanged
 * (PairingLambda's merged library branch 2). The class is private to foundation-layout's
 * WindowInsetsPadding.kt, so only code in its package can make it; this holder is in that package
 * for that reason and does nothing else.
 */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /** ConsumedInsetsModifier(block): tells block the insets consumed above it when they change. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier consumedInsetsModifier(Function1 block) {
        // Each call makes a new element. block is told the insets consumed by ancestors, and again
        // whenever they change.
        return new ConsumedInsetsModifier(block);
    }
}
