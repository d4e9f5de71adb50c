package binding;

/**
 * The argument type of ActionLambda's merged library branch 14, which EventBinder binds to the
 * captured EventBinding's target. The library it comes from could not be identified from the
 * tree; this has only what that branch needs.
 */
public interface EventTarget {
    /**
     * Receives the captured binding's target, the only member the branch calls.
     */
    void bind(Object value);
}
