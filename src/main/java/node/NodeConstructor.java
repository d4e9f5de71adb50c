package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's node factory (a layout node), as the Function0 the Composer's createNode takes. */
public final class NodeConstructor implements Function0<Object> {
    @Override
    public Object invoke() {
        // Reads the companion's factory on every call, then builds a fresh node with it.
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
