/*
 * Opens the SharedPreferences named secure-app-state with up to three attempts, then guards access
 * to one string entry with a lock. After a first failure it logs, sleeps 200 ms and retries once.
 * If that also yields nothing, it deletes the storage file and makes a last attempt whose
 * exception is not caught, so the constructor itself throws. clearBraveBex, getBraveBex and
 * saveBraveBex all act on the WIFI_PROFILES_STORAGE key and share the same lock.
 */
package app.device;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantLock;

import app.diagnostics.DiagnosticsTask;
import core.LazyValue;
import io.sentry.hints.i_2;
import logging.DeviceUtils;
import android.content.SharedPreferences;

public final class SecureAppStateStore implements SecureStore {
  public SecureAppStateStore(Context context) {
    // Every log line from this store is tagged with the one static instance.
    i_2 logTag = hint;
    DeviceUtils.logMessage(logTag, "initializing EncryptedSharedPreferences...");
    SharedPreferences preferences;
    try {
      preferences = i_2.z(context, "secure-app-state");
    } catch (Exception e) {
      DeviceUtils.logWithPriority(6, logTag, "error initializing EncryptedSharedPreferences (initial attempt): " + e, null);
      preferences = null;
    }
    // Retry once after a short pause, then wipe the storage file before the last attempt.
    if (preferences == null) {
      DeviceUtils.logWithPriority(6, logTag, "wait for 200 ms before retry", null);
      SystemClock.sleep(200L);
      DeviceUtils.logWithPriority(6, logTag, "retrying to initialize EncryptedSharedPreferences after 200 ms...", null);
      try {
        preferences = i_2.z(context, "secure-app-state");
      } catch (Exception e) {
        DeviceUtils.logWithPriority(6, logTag, "error initializing EncryptedSharedPreferences (on retry): " + e, null);
      }
    }
    if (preferences == null) {
      DeviceUtils.logWithPriority(6, logTag, "failed to initialize EncryptedSharedPreferences (probably an Android Keystore issue), ensuring there is no stale storage file...", null);
      // Deleting the stored file before the final attempt means that attempt starts with no
      // earlier data, so previously saved values are lost.
      DeviceUtils.logWithPriority(6, logTag, "is storage file absent = " + context.deleteSharedPreferences("secure-app-state") + ", making the last attempt to initialize EncryptedSharedPreferences...", null);
      // This call is outside any try block, so a third failure propagates out of the constructor.
      preferences = i_2.z(context, "secure-app-state");
    }
    this.prefs = preferences;
    DiagnosticsTask diagnosticsTask = new DiagnosticsTask(12, this);
    new LazyValue(diagnosticsTask);
  }

  /**
   * One lock per instance serializes the three accessors, so a read never overlaps a write from
   * this same store.
   */
  public final ReentrantLock lock;
  public final SharedPreferences prefs;
  public static final i_2 hint = new i_2();

  public final void clearBraveBex() {
    this.lock.lock();
    try {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.remove("WIFI_PROFILES_STORAGE");
      // commit writes synchronously before the lock is released; its boolean result is ignored.
      editor.commit();
    } finally {
      this.lock.unlock();
    }
  }

  public final String getBraveBex() {
    this.lock.lock();
    try {
      // Returns null when nothing has been saved yet or after clearBraveBex.
      return this.prefs.getString("WIFI_PROFILES_STORAGE", null);
    } finally {
      this.lock.unlock();
    }
  }

  public final void saveBraveBex(String str) {
    this.lock.lock();
    try {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putString("WIFI_PROFILES_STORAGE", str);
      editor.commit();
    } finally {
      this.lock.unlock();
    }
  }

  {
    // Instance initializers run before the constructor body, so the lock exists before any
    // accessor can be reached.
    this.lock = new ReentrantLock();
  }
}
