/*
 * Stateless failure state exposed as the shared INSTANCE; every Failed object equals every other
 * and prints as "Error".
 */
package app.wifi.setup;

public final class Failed extends ConnectionState {
    public static final Failed INSTANCE;

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof Failed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is enough because equals treats all Failed objects as equal.
        return -2139724768;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    static {
        INSTANCE = new Failed();
    }
}
