/*
 * Holds ComposeUiNode's node factory and its four property setters as static fields, each read
 * once from ComposeUiNode.Companion when the class initializes; NodeFactory and NodeOperations
 * hand on to these same instances.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's node factory and setters under the names some files use. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * NodeConstructor fetches the companion's constructor anew on every invoke rather than holding
     * it.
     */
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setCompositionLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
}
