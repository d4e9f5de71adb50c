package r1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and setters (what an inlined Layout emits with) under an
 * obfuscated name; only the members callers use are here.
 */
@SuppressWarnings("rawtypes")
public final class k_2 {
    /**
     * Not instantiable. The fields are the companion's shared factory and setters, read once when
     * the class initialises.
     */
    private k_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
