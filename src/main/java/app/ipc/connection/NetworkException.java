/*
 * Checked exception with no fields and only a default constructor.
 */
package app.ipc.connection;

public final class NetworkException extends Exception {
}
