package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under the name some files use: its companion holds the node factory and setters. */
public final class UiNode {
    private UiNode() {
    }

    /**
     * Both fields hold the same companion object under two spellings.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
