/*
 * Singleton connection state. equals holds for any IdleState instance, so a separate instance
 * still equals INSTANCE; hashCode is a fixed constant and toString gives "Idle".
 */
package app.setup;

public final class IdleState extends ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2092535282;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
