/*
 * An input session bound to at most one TextInputModifierNode. startInput and stopInput look up
 * the TextInputService provided through composition locals among that node's ancestors and forward
 * the call to it. If no node is attached, or no service is found, both calls do nothing.
 * detachNode clears the node only when it is given the node that is currently attached.
 */
package ui.textinput;

import input.InputSession;
import node.ModifierNodes;
import platform.CompositionLocals;
import platform.TextInputService;
import platform.TextInputServiceImpl;

public abstract class PlatformTextInputSession implements InputSession
{
    public TextInputModifierNode node;

    public final void detachNode(TextInputModifierNode modifierNode)
    {
        // On a mismatch this throws IllegalStateException and leaves the attached node in place.
        if (node != modifierNode)
        {
            throw new IllegalStateException(("Expected textInputModifierNode to be " + modifierNode + " but was " + node).toString());
        }
        node = null;
    }

        @Override
        public final void stopInput() {
            TextInputModifierNode textInputModifierNode = this.node;
            // The node must be a LegacyTextInputNode and the service a TextInputServiceImpl, or
            // the casts throw.
            TextInputService textInputService = textInputModifierNode != null ? (TextInputService) ModifierNodes.getAncestor((LegacyTextInputNode) textInputModifierNode, CompositionLocals.LocalTextInputService) : null;
            if (textInputService != null) {
                ((TextInputServiceImpl) textInputService).stop();
            }
        }

        @Override
        public final void startInput() {
            TextInputModifierNode textInputModifierNode = this.node;
            TextInputService textInputService = textInputModifierNode != null ? (TextInputService) ModifierNodes.getAncestor((LegacyTextInputNode) textInputModifierNode, CompositionLocals.LocalTextInputService) : null;
            if (textInputService != null) {
                ((TextInputServiceImpl) textInputService).start();
            }
        }
}
