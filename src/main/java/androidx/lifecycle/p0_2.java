package androidx.lifecycle;

import v4.LogLevel;
import v4.Logger2;

/**
 * R8-merged static helpers under an obfuscated name; only the members callers use are here.
 */
public final class p0_2 {
    private p0_2() {
    }

    /** The app's logger factory: a logger with the given tag; a null level means DEBUG. */
    public static Logger2 b(String tag, LogLevel minLevel) {
        return new Logger2(tag, minLevel);
    }

    /** InputStream.readBytes(): everything left in the stream. */
    public static byte[] J(java.io.InputStream stream) {
        // Reads to the end of the stream and leaves the stream open.
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** viewModelScope of the view model: its coroutines are cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope E(ViewModel viewModel) {
        // Repeated calls for one view model return the same scope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A log line at INFO, tagged with the receiver's class name. */
    public static void F(Object receiver, String message) {
        logging.DeviceUtils.logWithPriority(android.util.Log.INFO, receiver, message, null);
    }

    /** A log line at DEBUG, tagged with the receiver's class name. */
    public static void G(Object receiver, String message) {
        logging.DeviceUtils.logWithPriority(android.util.Log.DEBUG, receiver, message, null);
    }

    /**
     * Runs block on handler's thread and returns its result, waiting for it when called from
     * another thread (on that thread it runs at once). What block throws is rethrown here.
     */
    public static Object I(android.os.Handler handler, kotlin.jvm.functions.Function0 block) {
        // On the handler's own thread, waiting would deadlock, because the posted block could only
        // run after this call returns.
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            return block.invoke();
        }
        final Object[] result = new Object[1];
        final Throwable[] failure = new Throwable[1];
        // await orders the writes to result and failure before the reads that follow it.
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        handler.post(() -> {
            try {
                result[0] = block.invoke();
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before failing, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while waiting for the handler", e);
        }
        // Unchecked throwables are rethrown as they are. Checked ones are wrapped, because this
        // method declares none.
        if (failure[0] instanceof RuntimeException) {
            throw (RuntimeException) failure[0];
        }
        if (failure[0] instanceof Error) {
            throw (Error) failure[0];
        }
        if (failure[0] != null) {
            throw new IllegalStateException(failure[0]);
        }
        return result[0];
    }

    /**
     * LogiOptionsList(modifier, items, isEnabled, additionalContent) in its compiled form: bit n of
     * defaults set means parameter n takes its default.
     */
    @SuppressWarnings("unchecked")
    public static void d(androidx.compose.ui.Modifier modifier, java.util.List items, kotlin.jvm.functions.Function1 isEnabled,
            kotlin.jvm.functions.Function1 additionalContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults are not passed on; the call always uses 0, 0. Example: defaults 9
        // (bits 0 and 3) gives Modifier and no additional content, and bit 2 drops isEnabled.
        OptionsListComponents.LogiOptionsList((defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                items, (defaults & 4) != 0 ? null : isEnabled, (defaults & 8) != 0 ? null : additionalContent, composer, 0, 0);
    }

    /** The Wi-Fi password sheet (app.ui.compose.SetupSheetsKt.PasswordSheet) under an obfuscated name. */
    public static void f(com.garnelix.common_utils.data.WifiNetworkListModel network, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function2 onSubmit, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.SetupSheetsKt.PasswordSheet(network, onDismiss, onSubmit, composer, changed);
    }

    /** The name a found device is listed under: its advertised name, else its id (serial). */
    public static String Q(app.ble2.BleEndpoint endpoint, android.content.Context context) {
        // A name made only of whitespace counts as missing. A name that is used keeps its own
        // spacing.
        return endpoint.name.trim().isEmpty() ? endpoint.id : endpoint.name;
    }
}
