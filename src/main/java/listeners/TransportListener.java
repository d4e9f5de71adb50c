package listeners;

/**
 * A listener on a discovery Transport (app.connection2.StateListener); Transport dispatches found
 * endpoints and discovery errors to it by the listener's kind.
 */
public interface TransportListener {
}
