/*
 * Supplies the string that identifies a remote command.
 */
package app.remote;

public interface CommandIdentifier{
    public abstract String identifier();
}
