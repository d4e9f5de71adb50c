package app.setup;

/**
 * The state of enabling LNA on the device: IdleState, LoadingState, SuccessState or ErrorState.
 */
public abstract class ConnectionState {
}
