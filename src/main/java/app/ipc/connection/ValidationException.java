/*
 * Checked exception that carries only a message string.
 */
package app.ipc.connection;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
    }

}
