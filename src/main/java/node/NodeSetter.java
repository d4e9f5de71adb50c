package node;

import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's setters (node, value), as the Function2 that Updater.set takes. */
public final class NodeSetter implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> setter;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<?, ?, ?> setter) {
        // Unchecked cast. The wrapped setter must accept the node and value it is later given, or
        // invoke throws ClassCastException.
        this.setter = (Function2<Object, Object, Object>) setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
