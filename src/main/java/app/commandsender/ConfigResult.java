package app.commandsender;

/**
 * The outcome of one command sent to the device: Success with the response text, or Failure with
 * an error code (40 request failed, 41 timed out, 42 not connected, 44 unreadable response, or
 * the device's own status code). Sealed, so a Kotlin {@code when} over the two is exhaustive.
 */
public abstract sealed class ConfigResult permits Success, Failure {
}
