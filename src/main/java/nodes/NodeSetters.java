/*
 * Exposes ComposeUiNode's node factory and its measure-policy, composition-locals, key-hash and
 * modifier setters as raw Function0 and Function2 fields, each read once from the companion at
 * class initialization and passed on with no wrapper.
 */
package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode factory and property setters that inline Layout calls hand to Updater.set. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
