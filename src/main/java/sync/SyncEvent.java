package sync;

/**
 * The argument type of ActionLambda's merged library branch 7, which hands it to an
 * EventDispatcher and answers true. The library it comes from could not be identified from the
 * tree; the branch reads nothing of it.
 */
public interface SyncEvent {
}
