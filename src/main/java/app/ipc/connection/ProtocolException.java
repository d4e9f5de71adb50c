/*
 * Checked exception that carries only a message string.
 */
package app.ipc.connection;

public final class ProtocolException extends Exception {
    public ProtocolException(String str) {
        super(str);
    }
}
