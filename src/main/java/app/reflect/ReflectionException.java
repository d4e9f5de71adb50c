/*
 * Unchecked exception carrying a message and an underlying cause.
 */
package app.reflect;

public final class ReflectionException extends RuntimeException {
    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
