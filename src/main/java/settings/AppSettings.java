package settings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The communicator's settings, kept in android.provider.Settings.Secure (written by the system or
 * a test; this app only reads them). An unset setting reads as "". Listeners are told the new
 * value on the main thread when a watched key changes.
 */
public class AppSettings {
    /** Where the settings are read from. */
    public final ContentResolver store;
    /**
     * Observers are notified on the main looper, so listeners run on the UI thread and must not
     * block it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by synchronizing on the list itself, because add and remove may come from different
     * threads.
     */
    private final List registrations = new ArrayList();

    public AppSettings(Context context) {
        this.store = context.getContentResolver();
    }

    /** The value of a raw key, "" when unset or not readable by this app. */
    public static String readSetting(ContentResolver store, String key) {
        String value;
        try {
            value = Settings.Secure.getString(store, key);
        } catch (SecurityException notReadable) {
            value = null;
        }
        return value == null ? "" : value;
    }

    public final String getSetting(SecureSetting setting) {
        return readSetting(store, setting.key);
    }

    /** Watches one setting; the listener gets its new value after each change. */
    public final void addListener(SecureSetting setting, SettingChangeListener listener) {
        Registration registration = new Registration(setting, listener);
        // One entry per call: adding the same listener twice watches twice, and it hears each
        // change twice until removeListener drops both.
        synchronized (registrations) {
            registrations.add(registration);
        }
        // notifyForDescendants is false, so only this exact key's URI triggers the observer.
        store.registerContentObserver(Settings.Secure.getUriFor(setting.key), false, registration);
    }

    /** Stops every watch the listener was added with. */
    public final void removeListener(SettingChangeListener listener) {
        List removed = new ArrayList();
        synchronized (registrations) {
            Iterator it = registrations.iterator();
            while (it.hasNext()) {
                Registration registration = (Registration) it.next();
                if (registration.listener == listener) {
                    it.remove();
                    removed.add(registration);
                }
            }
        }
        // Unregistering happens outside the lock, so the resolver is never called while the list
        // is held.
        for (Object registration : removed) {
            store.unregisterContentObserver((ContentObserver) registration);
        }
    }

    private final class Registration extends ContentObserver {
        final SecureSetting setting;
        final SettingChangeListener listener;

        Registration(SecureSetting setting, SettingChangeListener listener) {
            super(mainHandler);
            this.setting = setting;
            this.listener = listener;
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The value is read again at notification time, so two quick changes may both deliver
            // the latest value.
            listener.onSettingChanged(getSetting(setting));
        }
    }
}
