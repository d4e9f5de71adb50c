/*
 * Singleton connection state. equals holds for any ErrorState instance, so a separate instance
 * still equals INSTANCE; hashCode is a fixed constant and toString gives "Error".
 */
package app.setup;

public final class ErrorState extends ConnectionState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 440813482;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
