package node;

import input.InputEvent;

/**
 * The type ActionLambda's merged library branch 17 hands each InputEvent to. The library it comes
 * from could not be identified from the tree; this has only the member that branch uses.
 */
public interface EventSink {
    /**
     * The only member callers rely on; it receives each InputEvent in turn.
     */
    void accept(InputEvent event);
}
