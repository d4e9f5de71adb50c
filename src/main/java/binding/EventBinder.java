package binding;

/**
 * The static call of ActionLambda's merged library branch 14: binds a value to an EventTarget.
 * The library it comes from could not be identified from the tree.
 */
public final class EventBinder {
    private EventBinder() {
    }

    public static void bind(EventTarget target, Object value) {
        target.bind(value);
    }
}
