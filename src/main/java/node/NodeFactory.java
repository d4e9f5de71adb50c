package node;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's node factory (a layout node), as the Function0 the Composer's createNode takes; hands on to NodeConstructor. */
public final class NodeFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        // Goes through NodeSetters.constructor, so both factories build nodes the same way.
        return NodeSetters.constructor.invoke();
    }
}
