/*
 * A Throwable that records no stack trace, which makes it cheap to create.
 */
package util.collections;

public final class LightweightException extends Throwable {
    public LightweightException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        // Returning this without calling super leaves the stack trace empty.
        return (Throwable) this;
    }
}
