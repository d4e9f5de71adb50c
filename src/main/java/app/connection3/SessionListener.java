/*
 * Receives the ready and closed notifications of the session it is registered with.
 */
package app.connection3;

public interface SessionListener {
    void onReady();

    void onClosed();
}
