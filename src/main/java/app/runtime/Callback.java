/*
 * Receives a completion signal and numbered events with a payload.
 */
package app.runtime;

public interface Callback {
    void onComplete();

    void onEvent(int event, Object payload);
}
