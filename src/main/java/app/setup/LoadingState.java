/*
 * Singleton connection state, set by ViewModelLaunchLambda. equals holds for any LoadingState
 * instance; hashCode is a fixed constant and toString gives "Loading".
 */
package app.setup;

public final class LoadingState extends ConnectionState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 235632222;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
