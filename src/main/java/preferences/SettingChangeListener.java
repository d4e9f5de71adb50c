package preferences;

/**
 * The settings listener under the name some files use; it is settings.SettingChangeListener
 * (onSettingChanged(newValue)), so either name can be registered with settings.AppSettings.
 */
public interface SettingChangeListener extends settings.SettingChangeListener {
}
