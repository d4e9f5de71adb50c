package binding;

/**
 * The value ActionLambda's merged library branch 14 captures; the branch reads only its target.
 * The library it comes from could not be identified from the tree.
 */
public class EventBinding {
    /**
     * Set once at construction; the branch reads only this field.
     */
    public final Object target;

    public EventBinding(Object target) {
        this.target = target;
    }
}
