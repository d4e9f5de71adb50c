package session;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The type that ActionLambda's merged branch 4 uses: a holder of the continuation a caller is
 * suspended on, which that branch resumes with the failure it is given and then clears. The
 * library (or app class) it comes from could not be identified from the tree; this has only the
 * member that branch uses.
 */
public class SessionHolder {
    /**
     * Cleared after it is resumed, because resuming a CancellableContinuation a second time
     * throws.
     */
    public CancellableContinuation continuation;
}
