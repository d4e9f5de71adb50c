package app.settings;

/**
 * What the LNA summary screen shows: LoadingState, ErrorState or LoadedState.
 */
public abstract class ScreenState {
}
