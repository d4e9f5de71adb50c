/*
 * Initial screen state, shown while settings load and shared through INSTANCE. Any LoadingState
 * equals any other, the hash is a fixed constant and toString returns "Loading".
 */
package app.settings;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1596735683;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
