package node;

/** ComposeUiNode's node factory and setters under the names some files use; the setters are NodeSetters'. */
public final class NodeOperations {
    private NodeOperations() {
    }

    /**
     * A separate NodeFactory instance. The setters below are the same objects as in NodeSetters,
     * not copies.
     */
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocals = NodeSetters.setCompositionLocals;
    public static final NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
    public static final NodeSetter setModifier = NodeSetters.setModifier;
}
