package dispatch;

import sync.SyncEvent;

/**
 * The type that ActionLambda's merged library branch 7 hands each event to. The library it comes
 * from could not be identified from the tree; this has only the member that branch uses.
 */
public interface EventDispatcher {
    void emit(SyncEvent event);
}
