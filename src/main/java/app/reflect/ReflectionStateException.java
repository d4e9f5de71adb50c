/*
 * IllegalStateException subtype built from a message, optionally with a cause.
 */
package app.reflect;

public final class ReflectionStateException extends IllegalStateException {
    public ReflectionStateException(String message) {
        super(message);
    }

    public ReflectionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
