package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion (its node factory and setters) under an invented name. */
public final class ComposeNode {
    private ComposeNode() {
    }

    /**
     * The very ComposeUiNode.Companion object, not a copy.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
