package app.consumers;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava's Functions consumers under an invented name; only the members callers use are here. */
public final class Consumers {
    /**
     * Private: callers use only the shared ON_ERROR constant, never an instance.
     */
    private Consumers() {
    }

    /** Functions.ON_ERROR_MISSING: an error nobody handles goes to RxJavaPlugins.onError. */
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;
}
