/*
 * Singleton connection state. equals holds for any SuccessState instance, so a separate instance
 * still equals INSTANCE; hashCode is a fixed constant and toString gives "Success".
 */
package app.setup;

public final class SuccessState extends ConnectionState {
    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1968188123;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
