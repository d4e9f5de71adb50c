package nb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under an obfuscated name; only the members callers use are here. */
public final class d0_2 {
    private d0_2() {
    }

    /** listOf(vararg elements). */
    public static List w0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * The "host:port" address of a network endpoint, as SslSocketConnection parses it back with
     * URI("//" + address); an IPv6 host is put in brackets. Throws ValidationException when the
     * host is not a numeric IP address or the port is outside 0..65535 (NsdDiscovery then logs
     * "Invalid IP address or port value!").
     */
    public static String i1(int port, String ip) throws app.ipc.connection.ValidationException {
        // A link-local IPv6 host carries its interface after '%'; the address itself is checked.
        if (ip == null || !app.ipc.connection.StringUtils.validateStringIsIpAddress(ip.split("%")[0])) {
            // A null ip fails here too, before split is reached.
            throw new app.ipc.connection.ValidationException("Invalid IP address: " + ip);
        }
        // The range includes both ends, so port 0 and port 65535 are accepted.
        if (port < 0 || port > 65535) {
            throw new app.ipc.connection.ValidationException("Invalid port: " + port);
        }
        String host = ip.indexOf(':') >= 0 && !ip.startsWith("[") ? "[" + ip + "]" : ip;
        return host + ":" + port;
    }

    /** setOf(element): a read-only set with the single element. */
    public static java.util.Set V0(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /**
     * Copies a file over another, replacing it; true when the copy succeeded, false when it
     * failed (nothing is thrown).
     */
    public static boolean M(java.io.File source, java.io.File target) {
        try {
            // overwrite = true replaces an existing target, and the copy buffer is 8 KiB. Only
            // Exception is caught, so an Error still propagates.
            kotlin.io.FilesKt.copyTo(source, target, true, 8 * 1024);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** serializer(module, type): the serializer for the type, looked up in the module. */
    public static kotlinx.serialization.KSerializer R0(kotlinx.serialization.modules.SerializersModule module, kotlin.reflect.KType type) {
        // This throws SerializationException when no serializer is found for the type.
        return kotlinx.serialization.SerializersKt.serializer(module, type);
    }

    /** buildList's end: the list builder, made read-only. */
    public static List G(List builder) {
        // builder must come from the list builder. Once this returns, the list rejects further
        // changes.
        return CollectionsKt.build(builder);
    }

    /** listOf(element): a one-element read-only list. */
    public static List v0(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The app's tab selector (app.ui.compose.LogiTabSelectorKt) under an obfuscated name. */
    public static void r(androidx.compose.ui.Modifier modifier, List options, kotlin.jvm.functions.Function1 onSelected,
            int initialSelectedId, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every argument, masks included, passes on unchanged and in order.
        app.ui.compose.LogiTabSelectorKt.LogiTabSelector(modifier, options, onSelected, initialSelectedId, composer,
                changed, defaults);
    }

    /** Font(resId, weight, style): style 1 italic, 0 normal. */
    public static androidx.compose.ui.text.font.Font l(int resId, androidx.compose.ui.text.font.FontWeight weight, int style, int defaults) {
        // defaults is not read, so weight and style are always passed on as given.
        return app.ui.compose.TextStyles.font(resId, weight, style);
    }

    /** The Enable LNA screen's leave-the-setup sheet (app.ui.compose.SetupSheetsKt.SettingsSheet) under an obfuscated name. */
    public static void k(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.SetupSheetsKt.SettingsSheet(onConfirm, onCancel, composer, changed);
    }
}
