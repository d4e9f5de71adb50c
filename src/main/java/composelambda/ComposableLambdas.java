package composelambda;

/** The Compose runtime's composable-lambda helpers: {@code marker} stands for the class's load. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * A plain object with no state, compared only by identity.
     */
    public static final Object marker = new Object();
}
