package runtime;

/**
 * The static int R8 left read just before a long snapshot state is created (a class-init trigger
 * of the runtime's long-state class); its value is not used.
 */
public final class LongStates {
    private LongStates() {
    }

    public static final int marker = 0;
}
