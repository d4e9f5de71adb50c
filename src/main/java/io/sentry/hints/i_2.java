package io.sentry.hints;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * R8-merged class (obfuscated name). Its instances serve as a log tag holder; its static
 * {@link #z} opens the app's encrypted preferences file.
 */
public final class i_2 implements app.connection3.SessionListener {
    /**
     * Opens (or creates) EncryptedSharedPreferences named {@code name}, keyed by the default
     * AES-256-GCM master key in the Android Keystore.
     */
    public static SharedPreferences z(Context context, String name) throws GeneralSecurityException, IOException {
        MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        return EncryptedSharedPreferences.create(context, name, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    /** An instance is also the placeholder session listener (NetworkMonitor): it ignores both events. */
    @Override
    public void onReady() {
    }

    @Override
    public void onClosed() {
    }
}
