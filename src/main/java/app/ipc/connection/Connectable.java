/*
 * Gives access to the IPC callback registration behind an object.
 */
package app.ipc.connection;

public interface Connectable {
    IpcCallbackRegistration getConnection();
}
