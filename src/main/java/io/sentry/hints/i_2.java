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
    public i_2() {
    }

    /** The role R8 gave the merged class; 0 (BluetoothStateMonitor's) is the placeholder listener. */
    public i_2(int role) {
    }

    /**
     * Opens (or creates) EncryptedSharedPreferences named {@code name}, keyed by the default
     * AES-256-GCM master key in the Android Keystore.
     */
    public static SharedPreferences z(Context context, String name) {
        try {
            // The master key lives in the Android Keystore. build() creates it on first use and
            // finds the same key afterwards.
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            // Key names use deterministic AES256_SIV, so a given name always maps to the same
            // stored entry. Values use AES256_GCM.
            return EncryptedSharedPreferences.create(context, name, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Any key or file failure becomes an unchecked IllegalStateException that keeps the
            // cause, so callers need no checked handling.
            throw new IllegalStateException("Cannot open the encrypted preferences " + name, e);
        }
    }

    /** An instance is also the placeholder session listener (NetworkMonitor): it ignores both events. */
    @Override
    public void onReady() {
    }

    /**
     * Both callbacks are empty, so events change no state.
     */
    @Override
    public void onClosed() {
    }

    /**
     * kotlin-reflect's ReflectKotlinClass.Factory.create(klass): the Kotlin binary class of a loaded
     * class, or null when it has no Kotlin metadata.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass s(Class<?> klass) {
        // Returns null for a class without Kotlin metadata.
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory.create(klass);
    }
}
