/*
 * Stateless in-progress state exposed as the shared INSTANCE; every InProgressState equals every
 * other and prints as "InProgress".
 */
package app.wifi.setup;

public final class InProgressState extends ConnectionState {
    public static final InProgressState INSTANCE;

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof InProgressState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps hashCode consistent with equals, which accepts any InProgressState.
        return -2010891430;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }

    static {
        INSTANCE = new InProgressState();
    }
}
