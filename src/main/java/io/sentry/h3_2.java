/*
 * A holder whose type field picks which of several unrelated roles an instance plays, while the
 * two Object fields primary and secondary hold that role's state and are cast back by each method.
 * Each constructor sets type and fills the pair, so a method works only on an instance built by
 * the matching constructor. For example, the JSON writing methods need the Writer constructor
 * (type 24), where primary is a JsonWriter and secondary is a JsonObjectSerializer that calls back
 * into this writer for nested values. Other roles cover Sentry integration and package sets, Gson
 * allocation, Logback setup, thread snapshots, Tink key data, preference keysets, BLE scanning,
 * EditText and font callbacks.
 */
package io.sentry;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Environment;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;

import androidx.core.provider.FontsContractCompat;
import v4.Logger2;

import checks.Preconditions;
import app.connection2.DiscoveryManager;
import emoji.EditTextHelper;
import encoding.CancellableContinuationUtils;
import android.graphics.Typeface;
import typefaces.TypefaceRunnable;
import androidx.core.graphics.Insets;
import intrinsics.ViewGroupUtilsApi14;
import io.sentry.protocol.SentryPackage;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.vendor.gson.stream.JsonWriter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import logconfig.LogConfigurator;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.ContextBase;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.status.StatusManager;
import ch.qos.logback.core.joran.spi.JoranException;
import logoptions.Options;
import logstatus.StatusEntry;
import ch.qos.logback.core.status.StatusListener;
import logutil.ClassLoaders;
import platform.AppHelper;
import kotlin.ranges.ClosedFloatingPointRange;
import res.StyleableAttrs;
import tasks.ResultRunnable;
import app.compat.HashUtils;

public final class h3_2 implements ObjectConstructor, ObjectWriter {

  /**
   * Read once outside the lock and again inside it by getInstance; volatile makes a fully built
   * instance visible to threads that skip the lock.
   */
  public static volatile h3_2 sharedInstance = null;

  // Selects which of the roles held by this class an instance plays.
  public int type;

  public Object secondary;

  /**
   * Main state of the current role; its runtime class depends on type, and a method that casts it
   * on an instance of another role throws ClassCastException.
   */
  public Object primary;

  /**
   * Generic constructor taking primary first; the other generic constructor takes secondary first,
   * so moving a call between them swaps the two fields.
   */
  public h3_2(Object primary, int type, Object secondary) {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }

  public h3_2(Object secondary, Object primary, int type) {
    this.type = type;
    this.secondary = secondary;
    this.primary = primary;
  }

  /**
   * Logback role (type 10): the context lives in secondary, and primary holds the class loader
   * that configureLogback and logResourceLookup use.
   */
  public h3_2(LoggerContext context) {
    this.type = 10;
    this.secondary = context;
    this.primary = ClassLoaders.classLoaderOf(this);
  }

  /**
   * Type 20 sets only primary; secondary stays null.
   */
  public h3_2(DiscoveryManager manager) {
    super();
    this.type = 20;
    this.primary = manager;
  }

  /**
   * JSON writer role (type 24); maxDepth goes to the serializer, which serializeWith uses for
   * values that are not plain primitives.
   */
  public h3_2(Writer writer, int maxDepth) {
    this.type = 24;
    this.primary = new JsonWriter(writer);
    this.secondary = new JsonObjectSerializer(maxDepth);
  }

  /**
   * BLE role (type 22); startBleScan and stopBleScan cast secondary to Logger2 and report failures
   * through it.
   */
  public h3_2(BluetoothAdapter para) {
    this.type = 22;
    this.primary = para;
    this.secondary = androidx.lifecycle.p0_2.b("BleScannerWrapper", null);
  }

  public h3_2(s4_2 para) {
    this.type = 26;
    this.primary = para;
    this.secondary = null;
  }

  /**
   * A string that URI.create rejects fails with its own IllegalArgumentException; a string that
   * parses but that toURL cannot turn into a URL is wrapped with the message below.
   */
  public h3_2(String url, HashMap headers) {
    this.type = 25;
    Preconditions.requireNonNull(url, "url is required");
    try {
      this.primary = URI.create(url).toURL();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
    }
    this.secondary = headers;
  }

  /**
   * Thread snapshot role (type 29) used by collectThreads; a null options argument fails here
   * rather than during collection.
   */
  public h3_2(SentryStackTraceFactory para, SentryOptions para2) {
    this.type = 29;
    this.primary = para;
    Preconditions.requireNonNull(para2, "The SentryOptions is required");
    this.secondary = para2;
  }

  /**
   * Accepts the manager if it lists the class among its supported primitives, or if the class is
   * Void.class even when unsupported; any other class throws.
   */
  public h3_2(KeyTypeManager para, Class t) {
    this.type = 13;
    if (!para.supportedPrimitives().contains(t)) {
      if (!Void.class.equals(t)) {
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", para.toString(), t.getName()));
      }
    }
    this.primary = para;
    this.secondary = t;
  }

  /**
   * Traced by type: 4 gives two LinkedHashMaps, 12 leaves both fields unset, 14 loads the
   * AndroidKeyStore into secondary, and 21 fills primary and gives secondary a HashMap. Any other
   * value, such as the 0 used by getInstance, gives two CopyOnWriteArraySets. A keystore failure
   * surfaces as IllegalStateException.
   */
  public h3_2(final int type, final g3_2 marker) {
    this.type = type;
    if (type != 4) {
      if (type != 12) {
        if (type != 14) {
          if (type != 21) {
            this.primary = new CopyOnWriteArraySet<>();
            this.secondary = new CopyOnWriteArraySet<>();
            return;
          }
          this.primary = androidx.lifecycle.p0_2.b(h3_2.class.getSimpleName(), null);
          this.secondary = new HashMap<>();
          return;
        }
        this.primary = null;
        this.secondary = null;
        try {
          final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          this.secondary = keyStore;
          keyStore.load(null);
          return;
        } catch (final GeneralSecurityException | IOException e) {
          throw new IllegalStateException(e);
        }
      }
      return;
    }
    this.primary = new LinkedHashMap<>();
    this.secondary = new LinkedHashMap<>();
  }

  /**
   * Type 16 keeps an Editor for the named preferences file, and every other type keeps the
   * SharedPreferences itself, which readKeyset reads; mode 0 is Context.MODE_PRIVATE.
   */
  public h3_2(Context context, String key, String prefsName, int type) {
    this.type = type;
    if (type != 16) {
      this.secondary = key;
      this.primary = context.getApplicationContext().getSharedPreferences(prefsName, 0);
      return;
    }
    this.secondary = key;
    this.primary = context.getApplicationContext().getSharedPreferences(prefsName, 0).edit();
  }

  /**
   * EditText role (type 1), used by wrapKeyListener and applyStyleAttributes.
   */
  public h3_2(EditText para) {
    this.type = 1;
    this.primary = para;
    this.secondary = new EditTextHelper(para);
  }

  // Guess: androidx.core MenuHostHelper (its menu providers, and the invalidate-menu callback).
  public h3_2(Runnable para) {
    this.type = 9;
    this.primary = new CopyOnWriteArrayList<>();
    this.secondary = para;
  }

  /**
   * Builds parallel arrays sized by the first list, so the second list must be at least that long,
   * or get throws. A null element fails on unboxing. For example, lists [5, 9] and [0.0, 1.0] give
   * primary {5, 9} and secondary {0.0f, 1.0f}.
   */
  public h3_2(ArrayList arrayList, ArrayList arrayList2) {
    this.type = 5;
    int i = arrayList.size();
    this.primary = new int[i];
    this.secondary = new float[i];
    for (int i2 = 0; i2 < i; i2++) {
      ((int[]) this.primary)[i2] = (Integer) arrayList.get(i2);
      ((float[]) this.secondary)[i2] = (float) (Float) arrayList2.get(i2);
    }
  }

  /**
   * Two values spread evenly, at 0 and 1.
   */
  public h3_2(int para, int para2) {
    this.type = 5;
    this.primary = new int[]{para, para2};
    this.secondary = new float[]{0.0f, 1.0f};
  }

  /**
   * Type 7 keeps the lower bound in primary and the upper bound in secondary; toString prints
   * both.
   */
  public h3_2(WindowInsetsAnimation.Bounds para) {
    this.type = 7;
    this.primary = Insets.toCompatInsets(para.getLowerBound());
    this.secondary = Insets.toCompatInsets(para.getUpperBound());
  }

  /**
   * Three values spread evenly, at 0, 0.5 and 1.
   */
  public h3_2(final int para, final int rangeArg2, final int n3) {
    this.type = 5;
    this.primary = new int[]{para, rangeArg2, n3};
    this.secondary = new float[]{0.0f, 0.5f, 1.0f};
  }

  /**
   * Primary starts null, so the first getBytes call runs the callable.
   */
  public h3_2(Callable callable) {
    this.type = 28;
    this.secondary = callable;
  }

  /**
   * newKeyData calls this with a null cast to Object, so this overload is picked over the (int,
   * g3_2) one and the buffer constructor below runs.
   */
  public h3_2(int para, Object obj) {
    this(para);
    this.type = 17;
  }

  // Backs a coded output with a byte buffer of exactly the given size.
  public h3_2(int size) {
    this.type = 17;
    final byte[] buffer = new byte[size];
    // The stream writes straight into this array, so after a full write secondary holds exactly
    // the serialized bytes.
    this.secondary = buffer;
    this.primary = CodedOutputStream.newInstance(buffer);
  }

  /**
   * The getClass calls throw NullPointerException for a null range before anything is stored.
   */
  public h3_2(ClosedFloatingPointRange para, ClosedFloatingPointRange rangeArg2) {
    this.type = 11;
    para.getClass();
    rangeArg2.getClass();
    if (!(0.0f <= 0.0f)) {
      throw new IllegalArgumentException();
    }
    this.primary = para;
    this.secondary = rangeArg2;
  }

  /**
   * Double-checked locking: a second test inside the lock stops two threads that both saw null
   * from each building an instance. The (int, g3_2) constructor with type 0 is chosen, so the
   * shared instance holds two CopyOnWriteArraySets.
   */
  public static h3_2 getInstance() {
    if (h3_2.sharedInstance != null) {
      return h3_2.sharedInstance;
    }
    synchronized (h3_2.class) {
      if (h3_2.sharedInstance == null) {
        h3_2.sharedInstance = new h3_2(0, null);
      }
    }
    return h3_2.sharedInstance;
  }

  /**
   * Needs an instance whose primary is a Set, such as the shared one; a repeated name is absorbed
   * by the set.
   */
  public final void addIntegration(final String s) {
    Preconditions.requireNonNull(s, "integration is required.");
    ((Set) this.primary).add(s);
  }

  /**
   * Each package is recorded with the fixed version string shown, in the secondary set.
   */
  public final void addSdkPackage(final String s) {
    final SentryPackage sdkPackage = new SentryPackage(s, "7.11.0");
    ((Set) this.secondary).add(sdkPackage);
  }

  @Override
  public final Object construct() {
    // Gson's entry point; it hands straight to newInstance, which reads primary as the Class to
    // allocate.
    return newInstance();
  }

  // Gson's ObjectConstructor body (UnsafeAllocator), reached through construct().
  public final Object newInstance() {
    try {
      // UnsafeAllocator creates the object without running any constructor, so fields keep their
      // default values; any failure is rethrown with a hint naming the class.
      return UnsafeAllocator.INSTANCE.newInstance((Class) this.primary);
    } catch (final Exception ex) {
      final StringBuilder sb = new StringBuilder("Unable to create instance of ");
      sb.append((Object) this.primary);
      sb.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
      throw new RuntimeException(sb.toString(), ex);
    }
  }

  public final void configureLogback() throws JoranException {
    final ContextBase context = (LoggerContext) this.secondary;
    // A status listener class may be given through a system property.
    final String listenerClass = Options.getSystemProperty("logback.statusListenerClass");
    if (!Options.isEmpty(listenerClass)) {
      StatusListener listener;
      try {
        // A listener class that cannot be instantiated only prints its stack trace, and
        // configuration goes on without a listener. A created listener is started only when the
        // status manager accepted it.
        listener = (StatusListener) Options.instantiateByClassName(listenerClass, StatusListener.class, context);
      } catch (final Exception ex) {
        ex.printStackTrace();
        listener = null;
      }
      if (listener != null) {
        ((ContextAware) listener).setContext(context);
        if (context.getStatusManager().add(listener)) {
          ((LifeCycle) listener).start();
        }
      }
    }
    // Exposes app directories and package details as logging properties.
    final AppHelper appHelper = new AppHelper(25);
    final LoggerContext loggerContext = (LoggerContext) this.secondary;
    final Properties properties = new Properties();
    final ContextWrapper filesContext = (ContextWrapper) appHelper.context;
    File filesDir;
    String dataDir;
    // DATA_DIR falls back to an empty string when there is no context or no files directory.
    if (filesContext != null && (filesDir = filesContext.getFilesDir()) != null) {
      dataDir = filesDir.getAbsolutePath();
    } else {
      dataDir = "";
    }
    properties.setProperty("DATA_DIR", dataDir);
    final String storageState = Environment.getExternalStorageState();
    String extDir;
    // EXT_DIR is set only when external storage is mounted, read-write or read-only; a mounted
    // state with no directory gives an empty string.
    if (!storageState.equals("mounted") && !storageState.equals("mounted_ro")) {
      extDir = null;
    } else {
      final File storageDir = Environment.getExternalStorageDirectory();
      if (storageDir != null) {
        extDir = storageDir.getAbsolutePath();
      } else {
        extDir = "";
      }
    }
    if (extDir != null) {
      properties.setProperty("EXT_DIR", extDir);
    }
    final ContextWrapper packageContext = (ContextWrapper) appHelper.context;
    properties.setProperty("PACKAGE_NAME", packageContext != null ? packageContext.getPackageName() : "");
    String versionCode;
    if ((ContextWrapper) appHelper.context != null) {
      // The package is looked up by its own name; NameNotFoundException, or having no context,
      // leaves VERSION_CODE empty.
      try {
        final PackageManager packageManager = ((ContextWrapper) appHelper.context).getPackageManager();
        versionCode = "" + packageManager.getPackageInfo((ContextWrapper) appHelper.context != null
            ? ((ContextWrapper) appHelper.context).getPackageName() : "", 0).versionCode;
      } catch (final PackageManager.NameNotFoundException ex) {
        versionCode = "";
      }
    } else {
      versionCode = "";
    }
    properties.setProperty("VERSION_CODE", versionCode);
    String versionName;
    if ((ContextWrapper) appHelper.context != null) {
      try {
        final PackageManager packageManager = ((ContextWrapper) appHelper.context).getPackageManager();
        versionName = packageManager.getPackageInfo((ContextWrapper) appHelper.context != null
            ? ((ContextWrapper) appHelper.context).getPackageName() : "", 0).versionName;
      } catch (final PackageManager.NameNotFoundException ex) {
        versionName = "";
      }
    } else {
      versionName = "";
    }
    // A package without a version name still gets the key, with an empty value.
    properties.setProperty("VERSION_NAME", versionName != null ? versionName : "");
    // The properties are put on the context before the configurator is created and run.
    loggerContext.putProperties(properties);
    final LogConfigurator configurator = new LogConfigurator();
    configurator.setContext((LoggerContext) this.secondary);
    // The configuration file property may name a file, a URL or a class path resource.
    final String configFile = Options.getSystemProperty("logback.configurationFile");
    // Lookup order: an existing regular file becomes a file URL, and anything else is parsed as a
    // URL. If that is malformed, the value is tried as a class path resource through primary. For
    // example, logback-test.xml with no such file has no protocol, so it ends at the class loader.
    // The finally block reports the outcome either way.
    URL url = null;
    if (configFile != null) {
      try {
        final File file = new File(configFile);
        if (file.exists() && file.isFile()) {
          this.logResourceLookup(configFile, configFile);
          url = file.toURI().toURL();
        } else {
          url = new URL(configFile);
        }
      } catch (final MalformedURLException ex) {
        final ClassLoader classLoader = (ClassLoader) this.primary;
        try {
          url = classLoader.getResource(configFile);
        } catch (final Throwable ignored) {
        }
      } finally {
        this.logResourceLookup(configFile, url != null ? url.toString() : null);
      }
    }
    // Without a usable configFile, assets/logback.xml is tried through the class loader; if it is
    // also missing, doConfigure is never called.
    if (url != null) {
      configurator.doConfigure(url);
    } else {
      final URL resource = ((ClassLoader) this.primary).getResource("assets/logback.xml");
      this.logResourceLookup("assets/logback.xml", resource != null ? "assets/logback.xml" : null);
      if (resource != null) {
        configurator.doConfigure(resource);
      }
    }
  }

  /**
   * Returns this so that calls can chain; the begin and end calls must nest in matching pairs on
   * the JsonWriter.
   */
  public final h3_2 beginObject() throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.beginObject();
    return this;
  }

  public final h3_2 endObject() throws IOException {
    ((JsonWriter) this.primary).endObject();
    return this;
  }

  /**
   * Runs the callable at most until it returns a non-null array, which is then cached in primary;
   * an exception from the callable propagates. A null result, or no callable, gives an empty
   * array.
   */
  public final byte[] getBytes() throws Exception {
    final byte[] array = (byte[]) this.primary;
    if (array == null) {
      final Callable callable = (Callable) this.secondary;
      if (callable != null) {
        this.primary = (byte[]) callable.call();
      }
    }
    byte[] array2 = (byte[]) this.primary;
    if (array2 == null) {
      array2 = new byte[0];
    }
    return array2;
  }

  /**
   * Returns null for an empty map; otherwise it adds the calling thread's trace to the caller's
   * map if absent, so the map is changed. A thread is marked current when it is the calling thread
   * and ignoreCurrent is false, or when its id is in list. For example, with ignoreCurrent true
   * and list holding the caller's id, the caller is still current.
   */
  public final ArrayList collectThreads(final ArrayList list, final Map map, final boolean ignoreCurrent) {
    final Thread currentThread = Thread.currentThread();
    ArrayList list2;
    if (!map.isEmpty()) {
      list2 = new ArrayList<>();
      if (!map.containsKey(currentThread)) {
        map.put(currentThread, currentThread.getStackTrace());
      }
      for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        final Thread thread = (Thread) entry.getKey();
        final boolean current = (thread == currentThread && !ignoreCurrent) || (list != null && list.contains(thread.getId()));
        final StackTraceElement[] array = (StackTraceElement[]) entry.getValue();
        final Thread key = (Thread) entry.getKey();
        final SentryThread sentryThread = new SentryThread();
        sentryThread.setName(key.getName());
        sentryThread.setPriority(key.getPriority());
        sentryThread.setId(key.getId());
        sentryThread.setDaemon(key.isDaemon());
        sentryThread.setState(key.getState().name());
        sentryThread.setCurrent(current);
        final SentryStackTraceFactory stackTraceFactory = (SentryStackTraceFactory) this.primary;
        final List frames = stackTraceFactory.getStackFrames(array, false);
        // A stack trace is attached only when the options ask for it and the factory returned at
        // least one frame.
        if (((SentryOptions) this.secondary).isAttachStacktrace()) {
          if (frames != null && !frames.isEmpty()) {
            final SentryStackTrace stackTrace = new SentryStackTrace(frames);
            stackTrace.setSnapshot(Boolean.TRUE);
            sentryThread.setStacktrace(stackTrace);
          }
        }
        list2.add(sentryThread);
      }
    }
    else {
      list2 = null;
    }
    return list2;
  }

  /**
   * NumberKeyListener instances pass through unchanged; every other listener, null included, goes
   * to the helper to be wrapped.
   */
  public final KeyListener wrapKeyListener(final KeyListener keyListener) {
    if (keyListener instanceof NumberKeyListener) {
      return keyListener;
    }
    return ((EditTextHelper) this.secondary).impl.getKeyListener(keyListener);
  }

  public final void applyStyleAttributes(final AttributeSet set, final int n) {
    final Context context = ((EditText) this.primary).getContext();
    // Reads the attribute at index 14 of StyleableAttrs.textViewAttrs, with true when it is
    // absent. The finally block recycles the TypedArray even when reading throws, and the helper
    // is set only after that.
    final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.textViewAttrs, n, 0);
    boolean boolean1 = true;
    try {
      if (obtainStyledAttributes.hasValue(14)) {
        boolean1 = obtainStyledAttributes.getBoolean(14, true);
      }
    }
    finally {
      obtainStyledAttributes.recycle();
    }
    ((EditTextHelper) this.secondary).impl.setEnabled(boolean1);
  }

  /**
   * A null name throws before anything is written, so the JSON stream stays unchanged.
   */
  public final h3_2 name(final String s) throws java.io.IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (s == null) {
      writer.getClass();
      throw new NullPointerException("name == null");
    }
    writer.name(s);
    return this;
  }

  /**
   * Parses and validates the serialized format, creates a key and builds KeyData from the
   * manager's type URL, the key bytes and the material type. A format that does not parse becomes
   * GeneralSecurityException.
   */
  public final KeyData newKeyData(final ByteString serializedKeyFormat) throws GeneralSecurityException {
    try {
      final KeyTypeManager.KeyFactory factory = ((KeyTypeManager) this.primary).keyFactory();
      final MessageLite format = factory.parseKeyFormat(serializedKeyFormat);
      factory.validateKeyFormat(format);
      final MessageLite key = factory.createKey(format);
      final KeyData.Builder builder = KeyData.newBuilder();
      final String typeUrl = ((KeyTypeManager) this.primary).getKeyType();
      builder.setTypeUrl(typeUrl);
      key.getClass();
      final ByteString value;
      try {
        final int size = key.getSerializedSize();
        // Serializes into a buffer of exactly getSerializedSize bytes; checkNoSpaceLeft confirms
        // that the whole buffer was filled before the bytes are copied into a ByteString.
        final h3_2 codedBuilder = new h3_2(size, (Object) null);
        key.writeTo((CodedOutputStream) codedBuilder.primary);
        final CodedOutputStream output = (CodedOutputStream) codedBuilder.primary;
        output.checkNoSpaceLeft();
        value = ByteString.copyFrom((byte[]) codedBuilder.secondary);
      }
      catch (IOException ex) {
        throw new RuntimeException("Serializing " + key.getClass().getName() + " to a ByteString threw an IOException (should never happen).", ex);
      }
      builder.setValue(value);
      final KeyData.KeyMaterialType materialKind = ((KeyTypeManager) this.primary).keyMaterialType();
      builder.setKeyMaterialType(materialKind);
      return (KeyData) builder.build();
    }
    catch (InvalidProtocolBufferException exception) {
      throw new GeneralSecurityException("Unexpected proto", exception);
    }
  }

  // androidx.core's FontRequestWorker.TypefaceResult is package-private; its two fields come in as they are.
  public final void onTypefaceResult(final Typeface typeface, final int result) {
    // Result 0 posts a TypefaceRunnable carrying the typeface, and any other code posts a
    // ResultRunnable carrying that code; both go to the handler in secondary, so the callback in
    // primary runs on that handler's thread.
    if (result == 0) {
      final FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
      ((Handler) this.secondary).post(new TypefaceRunnable(this, callback, typeface, 0));
    }
    else {
      final FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
      ((Handler) this.secondary).post(new ResultRunnable(this, callback, result, 1));
    }
  }

  // Reads the keyset stored as a hex string under the preference key.
  public final byte[] readKeyset() throws CharConversionException, FileNotFoundException {
      try {
          final SharedPreferences sharedPreferences = (SharedPreferences) this.primary;
          final String s = (String) this.secondary;
          // A missing value throws FileNotFoundException; a value that is not a String or is not
          // valid hex throws CharConversionException instead.
          final String string = sharedPreferences.getString(s, (String) null);
          if (string != null) {
          return CancellableContinuationUtils.decodeHex(string);
          }
          throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", (String) this.secondary));
      }
      catch (ClassCastException | IllegalArgumentException ex) {
          throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", (String) this.secondary));
      }
  }

  /**
   * Null arguments are rejected first. A disabled adapter logs a message instead of scanning, and
   * any exception from the scanner is logged rather than thrown, so callers get no signal that the
   * scan failed.
   */
  public final void startBleScan(final List list, final ScanSettings scanSettings, final ScanCallback scanCallback) {
    ViewGroupUtilsApi14.checkNotNullParameter(list, "filters");
    ViewGroupUtilsApi14.checkNotNullParameter(scanSettings, "settings");
    ViewGroupUtilsApi14.checkNotNullParameter(scanCallback, "callback");
    try {
      if (((BluetoothAdapter) this.primary).isEnabled()) {
        ((BluetoothAdapter) this.primary).getBluetoothLeScanner().startScan(list, scanSettings, scanCallback);
      }
      else {
        ((Logger2) this.secondary).a("startScan is called when Bluetooth is off");
      }
    }
    catch (final Exception ex) {
      ((Logger2) this.secondary).a(ViewGroupUtilsApi14.stringPlus(ex.getMessage(), "Not able to start scan due to exception, "));
    }
  }

  /**
   * A null location records the not-found message and a non-null one records both names; in both
   * cases the entry goes to the context's status manager.
   */
  public final void logResourceLookup(final String s, final String str) {
    final StatusManager statusManager = ((LoggerContext) this.secondary).getStatusManager();
    if (str == null) {
      final String message = HashUtils.joinParts("Could NOT find resource [", s, "]");
      final LoggerContext context = (LoggerContext) this.secondary;
      statusManager.add(new StatusEntry(1, context, message));
    }
    else {
      final StringBuilder sb = new StringBuilder("Found resource [");
      sb.append(s);
      sb.append("] at [");
      sb.append(str);
      sb.append("]");
      final String string = sb.toString();
      final LoggerContext context2 = (LoggerContext) this.secondary;
      statusManager.add(new StatusEntry(1, context2, string));
    }
  }

  /**
   * Mirrors startBleScan: nothing stops when Bluetooth is off, and exceptions are only logged.
   */
  public final void stopBleScan(final ScanCallback scanCallback) {
    ViewGroupUtilsApi14.checkNotNullParameter(scanCallback, "callback");
    try {
      if (((BluetoothAdapter) this.primary).isEnabled()) {
        ((BluetoothAdapter) this.primary).getBluetoothLeScanner().stopScan(scanCallback);
      }
      else {
        ((Logger2) this.secondary).a("stopScan is called when Bluetooth is off");
      }
    }
    catch (final Exception ex) {
      ((Logger2) this.secondary).a(ViewGroupUtilsApi14.stringPlus(ex.getMessage(), "Not able to stop scan due to exception, "));
    }
  }

  /**
   * NaN and both infinities are rejected because JSON has no literal for them; the value is
   * checked before anything is written.
   */
  public final h3_2 writeDouble(final double b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (!Double.isNaN(b)) {
      if (!Double.isInfinite(b)) {
        writer.value(b);
        return this;
      }
    }
    throw new IllegalArgumentException("Numeric values must be finite, but was " + b);
  }

  public final h3_2 writeLong(final long n) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.value(n);
    return this;
  }

  @Override
  public final String toString() {
    // Only the bounds role (type 7) prints its contents; every other type uses Object's default
    // text.
    switch (this.type) {
      case 7: {
        return "Bounds{lower=" + (Insets) this.primary + " upper=" + (Insets) this.secondary + "}";
      }
      default: {
        return super.toString();
      }
    }
  }

  /**
   * A null Boolean becomes a JSON null instead of failing.
   */
  public final h3_2 writeNullableBoolean(final Boolean b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (b == null) {
      writer.nullValue();
    }
    else {
      writer.value(b);
    }
    return this;
  }

  /**
   * Checks the value's text rather than its class, so any Number that prints as NaN or ±Infinity
   * is rejected, for example Double.valueOf(1.0 / 0). A null value writes JSON null.
   */
  public final h3_2 writeNumber(final Number value) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (value == null) {
      writer.nullValue();
    }
    else {
      final String string = value.toString();
      if (!string.equals("-Infinity") && !string.equals("Infinity")) {
        if (!string.equals("NaN")) {
          writer.value(value);
          return this;
        }
      }
      throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
    }
    return this;
  }

  /**
   * Null becomes a JSON null rather than an empty string.
   */
  public final h3_2 writeString(final String s) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (s == null) {
      writer.nullValue();
    }
    else {
      writer.value(s);
    }
    return this;
  }

  public final h3_2 writeBoolean(final boolean b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.value(b);
    return this;
  }

  /**
   * The serializer receives this writer, so nested objects come back through the value methods
   * here and share one JsonWriter.
   */
  public final void serializeWith(final ILogger logger, final Object o) throws IOException {
    ((JsonObjectSerializer) this.secondary).serialize(this, logger, o);
  }

  // The rest of Sentry's ObjectWriter, as its JsonObjectWriter (type 24) has it: the value forms
  // hand on to the write methods above, the array forms to the JsonWriter.
  @Override
  public final h3_2 beginArray() throws IOException {
    ((JsonWriter) this.primary).beginArray();
    return this;
  }

  @Override
  public final h3_2 endArray() throws IOException {
    ((JsonWriter) this.primary).endArray();
    return this;
  }

  @Override
  public final h3_2 nullValue() throws IOException {
    ((JsonWriter) this.primary).nullValue();
    return this;
  }

  @Override
  public final h3_2 value(final String value) throws IOException {
    return writeString(value);
  }

  @Override
  public final h3_2 value(final boolean value) throws IOException {
    return writeBoolean(value);
  }

  @Override
  public final h3_2 value(final Boolean value) throws IOException {
    return writeNullableBoolean(value);
  }

  @Override
  public final h3_2 value(final double value) throws IOException {
    return writeDouble(value);
  }

  @Override
  public final h3_2 value(final long value) throws IOException {
    return writeLong(value);
  }

  @Override
  public final h3_2 value(final Number value) throws IOException {
    return writeNumber(value);
  }

  @Override
  public final h3_2 value(final ILogger logger, final Object value) throws IOException {
    // Nested values go through the serializer held in secondary, and the call returns this writer
    // so calls can keep chaining.
    serializeWith(logger, value);
    return this;
  }

  // BleScannerWrapper (type 22) under the names its callers use.
  public final void p(final List list, final ScanSettings scanSettings, final ScanCallback scanCallback) {
    startBleScan(list, scanSettings, scanCallback);
  }

  /**
   * Same rules as stopBleScan.
   */
  public final void r(final ScanCallback scanCallback) {
    stopBleScan(scanCallback);
  }
}
