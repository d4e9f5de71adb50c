/*
 * Screen state for a failed load, shared through INSTANCE. equals accepts any ErrorState, the hash
 * is a fixed constant and toString gives "Error".
 */
package app.settings;

public final class ErrorState extends ScreenState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1922013361;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
