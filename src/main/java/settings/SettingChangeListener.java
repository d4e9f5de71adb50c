package settings;

/**
 * Told the new value (never null; "" when unset) each time a watched setting changes.
 */
public interface SettingChangeListener {
    /**
     * Called on the main thread.
     */
    void onSettingChanged(String value);
}
