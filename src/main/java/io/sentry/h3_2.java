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

import checks.Preconditions;
import app.connection2.DiscoveryManager;
import emoji.EditTextHelper;
import encoding.CancellableContinuationUtils;
import events.EventListenerHolder;
import fonts.TypefaceResult;
import fonts.TypefaceRunnable;
import graphics.InsetsHelper;
import intrinsics.ViewGroupUtilsApi14;
import io.sentry.protocol.SentryPackage;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.vendor.gson.stream.JsonWriter;
import json.ObjectFactory;
import json.UnsafeAllocator;
import keyfactory.KeyFormatFactory;
import keymanager.InternalKeyManager;
import keyproto.KeyDataProto;
import keyproto.KeyMaterialKind;
import logconfig.LogConfigurator;
import logcontext.LogContext;
import logcore.BaseContext;
import logcore.StatusRegistry;
import logerrors.ConfigurationException;
import logoptions.Options;
import logstatus.StatusEntry;
import logstatus.StatusObserver;
import logutil.ClassLoaders;
import platform.AppHelper;
import ranges.FloatRange;
import res.StyleableAttrs;
import tasks.ResultRunnable;
import app.compat.HashUtils;

/**
 * One class plays many unrelated roles, and each constructor fixes the type and what primary and
 * secondary hold. Methods cast these fields without checking the type, so calling a method meant
 * for another role fails with a ClassCastException.
 */
public final class h3_2 implements ObjectFactory, a2_2 {

  public static volatile h3_2 sharedInstance = null;

  // Selects which of the roles held by this class an instance plays.
  public int type;

  public Object secondary;

  public Object primary;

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

  public h3_2(LogContext context) {
    this.type = 10;
    this.secondary = context;
    this.primary = ClassLoaders.classLoaderOf(this);
  }

  public h3_2(DiscoveryManager manager) {
    super();
    this.type = 20;
    this.primary = manager;
  }

  public h3_2(Writer writer, int maxDepth) {
    this.type = 24;
    this.primary = new JsonWriter(writer);
    this.secondary = new JsonObjectSerializer(maxDepth);
  }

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

  public h3_2(String url, HashMap headers) {
    this.type = 25;
    Preconditions.requireNonNull(url, "url is required");
    try {
      // URI.create rejects bad syntax with an IllegalArgumentException. toURL rejects relative or
      // unknown-scheme URIs, and that error is rewrapped as the same exception type.
      this.primary = URI.create(url).toURL();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
    }
    this.secondary = headers;
  }

  public h3_2(SentryStackTraceFactory para, SentryOptions para2) {
    this.type = 29;
    this.primary = para;
    Preconditions.requireNonNull(para2, "The SentryOptions is required");
    this.secondary = para2;
  }

  public h3_2(InternalKeyManager para, Class t) {
    this.type = 13;
    // Void is accepted even when the manager has no factory for it. Any other unsupported class is
    // rejected here, not on first use.
    if (!para.primitiveFactories.keySet().contains(t)) {
      if (!Void.class.equals(t)) {
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", para.toString(), t.getName()));
      }
    }
    this.primary = para;
    this.secondary = t;
  }

  public h3_2(final int type, final g3_2 marker) {
    this.type = type;
    // Type 4 keeps insertion order with two linked maps. Type 12 leaves both fields null. Type 14
    // loads the Android key store. Type 21 pairs a logger with a plain map. All other types get
    // copy-on-write sets, which can be iterated while other threads add to them.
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
          // Loading with null opens the platform key store without a password. Any failure becomes
          // an unchecked IllegalStateException, so construction never returns a half-loaded store.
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

  public h3_2(Context context, String key, String prefsName, int type) {
    this.type = type;
    // Type 16 holds an editor for writing. Every other type holds the preferences themselves,
    // which readKeyset expects. Mode 0 opens the file privately.
    if (type != 16) {
      this.secondary = key;
      this.primary = context.getApplicationContext().getSharedPreferences(prefsName, 0);
      return;
    }
    this.secondary = key;
    this.primary = context.getApplicationContext().getSharedPreferences(prefsName, 0).edit();
  }

  public h3_2(EditText para) {
    this.type = 1;
    this.primary = para;
    this.secondary = new EditTextHelper(para);
  }

  public h3_2(EventListenerHolder para) {
    this.type = 9;
    this.primary = new CopyOnWriteArrayList<>();
    this.secondary = para;
  }

  /**
   * Both lists are read by index up to the size of the first. The second must be at least as long,
   * and a null element fails on unboxing.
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
   * Two values are spread evenly at stops 0 and 1. The three-value form below adds a middle stop
   * at 0.5.
   */
  public h3_2(int para, int para2) {
    this.type = 5;
    this.primary = new int[]{para, para2};
    this.secondary = new float[]{0.0f, 1.0f};
  }

  public h3_2(WindowInsetsAnimation.Bounds para) {
    this.type = 7;
    this.primary = InsetsHelper.toCompatInsets(para.getLowerBound());
    this.secondary = InsetsHelper.toCompatInsets(para.getUpperBound());
  }

  public h3_2(final int para, final int rangeArg2, final int n3) {
    this.type = 5;
    this.primary = new int[]{para, rangeArg2, n3};
    this.secondary = new float[]{0.0f, 0.5f, 1.0f};
  }

  public h3_2(Callable callable) {
    this.type = 28;
    this.secondary = callable;
  }

  public h3_2(int para, Object obj) {
    this(para);
    this.type = 17;
  }

  // Backs a coded output with a byte buffer of exactly the given size.
  public h3_2(int size) {
    // Type 17 is also set by the (int, Object) constructor, which delegates here.
    this.type = 17;
    final byte[] buffer = new byte[size];
    this.secondary = buffer;
    this.primary = new com.google.crypto.tink.shaded.protobuf.o_2(buffer, size);
  }

  public h3_2(FloatRange para, FloatRange rangeArg2) {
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
   * Double-checked locking: the field is volatile, so a thread that sees a non-null value also
   * sees the fully built instance. The lock only guards the first creation.
   */
  public static h3_2 getInstance() {
    if (h3_2.sharedInstance != null) {
      return h3_2.sharedInstance;
    }
    synchronized (h3_2.class) {
      if (h3_2.sharedInstance == null) {
        // The null argument picks the (int, g3_2) constructor as the more specific overload, so
        // type 0 gets the two copy-on-write sets used by addIntegration and addSdkPackage.
        h3_2.sharedInstance = new h3_2(0, null);
      }
    }
    return h3_2.sharedInstance;
  }

  public final void addIntegration(final String s) {
    Preconditions.requireNonNull(s, "integration is required.");
    ((Set) this.primary).add(s);
  }

  public final void addSdkPackage(final String s) {
    final SentryPackage sdkPackage = new SentryPackage(s, "7.11.0");
    ((Set) this.secondary).add(sdkPackage);
  }

  @Override
  public final Object newInstance() {
    try {
      return UnsafeAllocator.INSTANCE.newInstance((Class) this.primary);
    } catch (final Exception ex) {
      final StringBuilder sb = new StringBuilder("Unable to create instance of ");
      sb.append((Object) this.primary);
      sb.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
      throw new RuntimeException(sb.toString(), ex);
    }
  }

  public final void configureLogback() throws ConfigurationException {
    final BaseContext context = (LogContext) this.secondary;
    // A status listener class may be given through a system property.
    final String listenerClass = Options.getSystemProperty("logback.statusListenerClass");
    if (!Options.isEmpty(listenerClass)) {
      StatusObserver listener;
      try {
        listener = (StatusObserver) Options.instantiateByClassName(listenerClass, StatusObserver.class, context);
      } catch (final Exception ex) {
        ex.printStackTrace();
        listener = null;
      }
      if (listener != null) {
        listener.setContext(context);
        // The listener is started only if the status manager accepted it. A listener that fails to
        // instantiate is reported and skipped, and configuration still goes ahead.
        if (context.statusManager.addListener(listener)) {
          listener.start();
        }
      }
    }
    // Exposes app directories and package details as logging properties.
    final AppHelper appHelper = new AppHelper(25);
    final LogContext loggerContext = (LogContext) this.secondary;
    final Properties properties = new Properties();
    final ContextWrapper filesContext = (ContextWrapper) appHelper.context;
    File filesDir;
    String dataDir;
    if (filesContext != null && (filesDir = filesContext.getFilesDir()) != null) {
      dataDir = filesDir.getAbsolutePath();
    } else {
      dataDir = "";
    }
    properties.setProperty("DATA_DIR", dataDir);
    final String storageState = Environment.getExternalStorageState();
    String extDir;
    // EXT_DIR is left out entirely unless external storage is mounted, read-write or read-only.
    // When mounted without a directory it is an empty string.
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
    properties.setProperty("VERSION_NAME", versionName != null ? versionName : "");
    // The properties are put on the context before configuring, so the configuration can refer to
    // them.
    loggerContext.putProperties(properties);
    final LogConfigurator configurator = new LogConfigurator();
    configurator.setContext((LogContext) this.secondary);
    // The configuration file property may name a file, a URL or a class path resource.
    final String configFile = Options.getSystemProperty("logback.configurationFile");
    URL url = null;
    if (configFile != null) {
      // An existing file wins. Otherwise the value is parsed as a URL, and if it is not a valid
      // URL it is looked up as a class path resource.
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
        // Every lookup of the configured name is recorded, found or not.
        this.logResourceLookup(configFile, url != null ? url.toString() : null);
      }
    }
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

  public final h3_2 beginObject() throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.writeDeferredName();
    writer.beforeValue();
    final int size = writer.stackSize;
    final int[] stack = writer.stack;
    // The nesting stack doubles when full. The pushed 3 marks an empty object, and 123 is the
    // opening brace.
    if (size == stack.length) {
      writer.stack = Arrays.copyOf(stack, size * 2);
    }
    writer.stack[writer.stackSize++] = 3;
    writer.out.write(123);
    return this;
  }

  public final h3_2 endObject() throws IOException {
    ((JsonWriter) this.primary).close(3, 5, '}');
    return this;
  }

  /**
   * The callable runs lazily and its result is cached in primary. If it returns null it runs again
   * on the next call, and callers get an empty array instead of null.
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

  public final ArrayList collectThreads(final ArrayList list, final Map map, final boolean ignoreCurrent) {
    final Thread currentThread = Thread.currentThread();
    ArrayList list2;
    // An empty map yields null, not an empty list.
    if (!map.isEmpty()) {
      list2 = new ArrayList<>();
      // The caller's map is modified so that the calling thread is always reported.
      if (!map.containsKey(currentThread)) {
        map.put(currentThread, currentThread.getStackTrace());
      }
      for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        final Thread thread = (Thread) entry.getKey();
        // A thread is flagged current if it is the calling thread (unless ignoreCurrent is set) or
        // if its id is in the list. The ids are boxed longs, so the list must hold Long values for
        // contains to match.
        final boolean current = (thread == currentThread && !ignoreCurrent) || (list != null && list.contains(thread.getId()));
        final StackTraceElement[] array = (StackTraceElement[]) entry.getValue();
        final Thread key = (Thread) entry.getKey();
        final SentryThread sentryThread = new SentryThread();
        sentryThread.name = key.getName();
        sentryThread.priority = key.getPriority();
        sentryThread.id = key.getId();
        sentryThread.daemon = key.isDaemon();
        sentryThread.state = key.getState().name();
        sentryThread.current = current;
        final SentryStackTraceFactory stackTraceFactory = (SentryStackTraceFactory) this.primary;
        final List frames = stackTraceFactory.getStackFrames(array, false);
        // Frames are attached only when stack traces are enabled and at least one frame remains.
        // Otherwise the thread is reported without a stacktrace.
        if (((SentryOptions) this.secondary).isAttachStacktrace()) {
          if (frames != null && !frames.isEmpty()) {
            final SentryStackTrace stackTrace = new SentryStackTrace(frames);
            stackTrace.snapshot = Boolean.TRUE;
            sentryThread.stacktrace = stackTrace;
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

  public final KeyListener wrapKeyListener(final KeyListener keyListener) {
    // Number key listeners are returned unwrapped.
    if (keyListener instanceof NumberKeyListener) {
      return keyListener;
    }
    return ((EditTextHelper) this.secondary).impl.getKeyListener(keyListener);
  }

  public final void applyStyleAttributes(final AttributeSet set, final int n) {
    final Context context = ((EditText) this.primary).getContext();
    final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.textViewAttrs, n, 0);
    boolean boolean1 = true;
    try {
      // Attribute 14 defaults to true when absent. The typed array is recycled even if reading
      // fails.
      if (obtainStyledAttributes.hasValue(14)) {
        boolean1 = obtainStyledAttributes.getBoolean(14, true);
      }
    }
    finally {
      obtainStyledAttributes.recycle();
    }
    ((EditTextHelper) this.secondary).impl.setEnabled(boolean1);
  }

  public final h3_2 name(final String s) {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (s == null) {
      writer.getClass();
      throw new NullPointerException("name == null");
    }
    // Only one pending name is allowed. It is written with the next value, and a zero stack depth
    // means the writer is closed.
    if (writer.deferredName != null) {
      throw new IllegalStateException();
    }
    if (writer.stackSize != 0) {
      writer.deferredName = s;
      return this;
    }
    throw new IllegalStateException("JsonWriter is closed.");
  }

  public final KeyDataProto newKeyData(final com.google.crypto.tink.shaded.protobuf.m_2 serializedKeyFormat) throws GeneralSecurityException {
    try {
      final KeyFormatFactory factory = ((InternalKeyManager) this.primary).keyFactory();
      final com.google.crypto.tink.shaded.protobuf.a0_2 format = factory.parseKeyFormat(serializedKeyFormat);
      factory.validateKeyFormat(format);
      final com.google.crypto.tink.shaded.protobuf.a0_2 key = factory.createKey(format);
      final com.google.crypto.tink.shaded.protobuf.y_2 builder = KeyDataProto.newBuilder();
      final String typeUrl = ((InternalKeyManager) this.primary).getKeyType();
      builder.c();
      KeyDataProto.setTypeUrl((KeyDataProto) builder.s, typeUrl);
      key.getClass();
      final com.google.crypto.tink.shaded.protobuf.l_2 value;
      try {
        final int size = key.a();
        // The buffer is allocated with exactly the size reported for the key, and the check below
        // rejects any space left unwritten after serialization.
        final h3_2 codedBuilder = new h3_2(size, (Object) null);
        key.e((com.google.crypto.tink.shaded.protobuf.o_2) codedBuilder.primary);
        final com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) codedBuilder.primary;
        // Leftover space means the key wrote fewer bytes than its reported size. The byte array is
        // wrapped only when it is filled exactly.
        if (output.c - output.d != 0) {
          throw new IllegalStateException("Did not write as much data as expected.");
        }
        value = new com.google.crypto.tink.shaded.protobuf.l_2((byte[]) codedBuilder.secondary);
      }
      catch (IOException ex) {
        throw new RuntimeException(key.c("ByteString"), ex);
      }
      builder.c();
      KeyDataProto.setValue((KeyDataProto) builder.s, value);
      final KeyMaterialKind materialKind = ((InternalKeyManager) this.primary).keyMaterialType();
      builder.c();
      KeyDataProto.setKeyMaterialType((KeyDataProto) builder.s, materialKind);
      return (KeyDataProto) builder.a();
    }
    catch (com.google.crypto.tink.shaded.protobuf.g0_2 exception) {
      throw new GeneralSecurityException("Unexpected proto", exception);
    }
  }

  public final void onTypefaceResult(final TypefaceResult typefaceResult) {
    final int result = typefaceResult.result;
    // A result of 0 delivers the typeface. Any other value is delivered as a result code. Both are
    // posted to the handler's thread.
    if (result == 0) {
      final AppHelper callback = (AppHelper) this.primary;
      ((Handler) this.secondary).post(new TypefaceRunnable(this, callback, typefaceResult.typeface, 0));
    }
    else {
      final AppHelper callback = (AppHelper) this.primary;
      ((Handler) this.secondary).post(new ResultRunnable(this, callback, result, 1));
    }
  }

  // Reads the keyset stored as a hex string under the preference key.
  public final byte[] readKeyset() throws CharConversionException, FileNotFoundException {
      try {
          final SharedPreferences sharedPreferences = (SharedPreferences) this.primary;
          final String s = (String) this.secondary;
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

  public final void startBleScan(final List list, final ScanSettings scanSettings, final ScanCallback scanCallback) {
    ViewGroupUtilsApi14.checkNotNullParameter(list, "filters");
    ViewGroupUtilsApi14.checkNotNullParameter(scanSettings, "settings");
    ViewGroupUtilsApi14.checkNotNullParameter(scanCallback, "callback");
    try {
      // The LE scanner is only requested while the adapter is on. A disabled adapter, or any
      // exception, is logged and never thrown to the caller.
      if (((BluetoothAdapter) this.primary).isEnabled()) {
        ((BluetoothAdapter) this.primary).getBluetoothLeScanner().startScan(list, scanSettings, scanCallback);
      }
      else {
        ((Logger) this.secondary).a("startScan is called when Bluetooth is off");
      }
    }
    catch (final Exception ex) {
      ((Logger) this.secondary).a(ViewGroupUtilsApi14.stringPlus(ex.getMessage(), "Not able to start scan due to exception, "));
    }
  }

  public final void logResourceLookup(final String s, final String str) {
    final StatusRegistry statusManager = ((LogContext) this.secondary).statusManager;
    if (str == null) {
      final String message = HashUtils.joinParts("Could NOT find resource [", s, "]");
      final LogContext context = (LogContext) this.secondary;
      statusManager.addStatus(new StatusEntry(1, context, message));
    }
    else {
      final StringBuilder sb = new StringBuilder("Found resource [");
      sb.append(s);
      sb.append("] at [");
      sb.append(str);
      sb.append("]");
      final String string = sb.toString();
      final LogContext context2 = (LogContext) this.secondary;
      statusManager.addStatus(new StatusEntry(1, context2, string));
    }
  }

  public final void stopBleScan(final ScanCallback scanCallback) {
    ViewGroupUtilsApi14.checkNotNullParameter(scanCallback, "callback");
    try {
      // As with starting, a disabled adapter or a failure is logged instead of thrown.
      if (((BluetoothAdapter) this.primary).isEnabled()) {
        ((BluetoothAdapter) this.primary).getBluetoothLeScanner().stopScan(scanCallback);
      }
      else {
        ((Logger) this.secondary).a("stopScan is called when Bluetooth is off");
      }
    }
    catch (final Exception ex) {
      ((Logger) this.secondary).a(ViewGroupUtilsApi14.stringPlus(ex.getMessage(), "Not able to stop scan due to exception, "));
    }
  }

  public final h3_2 writeDouble(final double b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.writeDeferredName();
    // JSON has no literal for NaN or infinities, so these are rejected.
    if (!Double.isNaN(b)) {
      if (!Double.isInfinite(b)) {
        writer.beforeValue();
        writer.out.append(Double.toString(b));
        return this;
      }
    }
    throw new IllegalArgumentException("Numeric values must be finite, but was " + b);
  }

  public final h3_2 writeLong(final long n) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.writeDeferredName();
    writer.beforeValue();
    writer.out.write(Long.toString(n));
    return this;
  }

  @Override
  public final String toString() {
    // Only type 7 has a custom form showing its lower and upper insets.
    switch (this.type) {
      case 7: {
        return "Bounds{lower=" + (InsetsHelper) this.primary + " upper=" + (InsetsHelper) this.secondary + "}";
      }
      default: {
        return super.toString();
      }
    }
  }

  public final h3_2 writeNullableBoolean(final Boolean b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (b == null) {
      writer.nullValue();
    }
    else {
      writer.writeDeferredName();
      writer.beforeValue();
      (writer.out).write(b ? "true" : "false");
    }
    return this;
  }

  public final h3_2 writeNumber(final Number value) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    // A null number, string or boolean is written as JSON null.
    if (value == null) {
      writer.nullValue();
    }
    else {
      writer.writeDeferredName();
      final String string = value.toString();
      // The string form is checked so that any Number subtype is rejected when not finite, since
      // JSON has no literal for NaN or infinities.
      if (!string.equals("-Infinity") && !string.equals("Infinity")) {
        if (!string.equals("NaN")) {
          writer.beforeValue();
          writer.out.append(string);
          return this;
        }
      }
      throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
    }
    return this;
  }

  public final h3_2 writeString(final String s) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    if (s == null) {
      writer.nullValue();
    }
    else {
      writer.writeDeferredName();
      writer.beforeValue();
      writer.string(s);
    }
    return this;
  }

  public final h3_2 writeBoolean(final boolean b) throws IOException {
    final JsonWriter writer = (JsonWriter) this.primary;
    writer.writeDeferredName();
    writer.beforeValue();
    writer.out.write(b ? "true" : "false");
    return this;
  }

  public final void serializeWith(final ILogger logger, final Object o) throws IOException {
    ((JsonObjectSerializer) this.secondary).serialize(this, logger, o);
  }
}
