package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin.NoWhenBranchMatchedException as R8 left it (an exception class merged with others, so its
 * constructor takes a kind that means nothing here): a when over an enum met a value it has no
 * branch for.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int kind) {
        super();
    }
}
