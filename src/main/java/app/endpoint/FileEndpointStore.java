/*
 * Persists the endpoint set as JSON in a main file and in a backup file that mirrors it, both in
 * device-protected storage. The constructor moves a same-named file out of the regular files
 * directory and creates the backup if it is missing. loadEndpoints rebuilds the main file from the
 * backup when the main file is absent or unreadable, then decodes a Set of BleEndpoint.
 * saveEndpoints encodes once and writes the same bytes to both files, reporting write failures
 * through WriteErrorHandler.
 */
package app.endpoint;

import android.content.Context;
import android.util.AtomicFile;

import androidx.lifecycle.p0_2;

import gb.k_2;
import gb.y_2;
import gb.z_2;

import io.sentry.h3_2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import app.analytics.AnalyticsManager;
import app.ble2.BleEndpoint;
import app.util.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

import nb.d0_2;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;


import v4.LogLevel;
import v4.Logger2;
import kotlin.collections.SetsKt;

public final class FileEndpointStore implements EndpointStore {
    public final Logger2 logger;
    public final File file;
    public final File backupFile;

    public FileEndpointStore(Context context) {
        k_2.j(context, "context");
        this.logger = p0_2.b(FileEndpointStore.class.getSimpleName(), null);
        // Device-protected storage is readable before the user first unlocks the device.
        Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        File filesDir = createDeviceProtectedStorageContext.getFilesDir();
        this.file = new File(filesDir, "endpoint_persistent_storage");
        Context createDeviceProtectedStorageContext2 = context.createDeviceProtectedStorageContext();
        File filesDir2 = createDeviceProtectedStorageContext2.getFilesDir();
        this.backupFile = new File(filesDir2, "endpoint_persistent_storage_backup");
        // Older versions kept the file in credential-protected storage; move it over
        File file = new File(context.getFilesDir(), "endpoint_persistent_storage");
        Logger2 logger = p0_2.b(AnalyticsManager.class.getSimpleName(), null);
        Logger2 migrationLogger = p0_2.b(h3_2.class.getSimpleName(), null);
        // The legacy file is deleted only after the copy succeeds, so a failed copy leaves it in
        // place and it is tried again on the next construction.
        if (file.exists()) {
            migrationLogger.info("need to migrate " + file.getName() + " file");
            boolean deleted;
            boolean copied;
            try {
                db.c_2.m1(file, this.file);
                logger.info("File copied successfully, file " + file.getName() + " from " + file.getPath() + " to " + this.file.getPath());
                copied = true;
            } catch (Exception e) {
                logger.error("Copying file " + file.getName() + " from " + file.getPath() + " to " + this.file.getPath() + " fails with error - " + e.getMessage());
                copied = false;
            }
            if (copied) {
                try {
                    deleted = file.delete();
                    if (deleted) {
                        logger.info("File was deleted successfully. File " + file.getName() + ", path - " + file.getPath());
                    } else {
                        logger.error("Removing file " + file.getName() + ", path - " + file.getPath() + " fails");
                    }
                } catch (Exception e2) {
                    logger.error("Removing file " + file.getName() + ", path - " + file.getPath() + " fails with error - " + e2.getMessage());
                    deleted = false;
                }
            } else {
                deleted = false;
            }
            // The migration is reported as successful only when both the copy and the delete
            // succeeded.
            migrationLogger.info(k_2.S(((!copied || !deleted) ? "not successful" : "successful"), "migration completed "));
        } else {
            migrationLogger.info("no need to migrate " + file.getName() + " file");
        }
        // The backup is seeded only when it is missing and a main file exists; the boolean result
        // of the copy picks the log wording.
        if (!this.backupFile.exists() && this.file.exists()) {
            Logger2 logger2 = this.logger;
            logger2.info("trying to create backup file");
            logger2.info(k_2.S(((!d0_2.M(this.file, this.backupFile) ? "not " : "") + "successfully"), "Backup file was created "));
        }
    }

    @Override
    public final Set loadEndpoints(boolean restoreFromBackup) {
        // The empty set is returned when no file exists, when reading fails, or when an unexpected
        // exception is caught.
        Set result = SetsKt.emptySet();
        File file = this.file;
        Logger2 logger2 = this.logger;
        File file2 = this.backupFile;
        try {
            boolean exists = file.exists();
            // A missing main file with an existing backup is treated as a lost main file and
            // restored before reading.
            if (!exists && file2.exists()) {
                logger2.info("Found backup persistent endpoint file, but main file was not observed. Trying to restore main file from backup...");
                boolean copyFile = d0_2.M(file2, file);
                logger2.info(k_2.S((copyFile ? "successfully" : "not successfully"), "Main file was restored "));
            }
            if (!file.exists()) {
                logger2.info("no file");
                return result;
            }
            try {
                FileInputStream wrapInputStream = new FileInputStream(file);
                Set set;
                try {
                    byte[] readBytes = p0_2.J(wrapInputStream);
                    Charset charset = StandardCharsets.UTF_8;
                    String str = new String(readBytes, charset);
                    k_2.S(str, "get() json = ");
                    logger2.flush();
                    Json json = Json.Default;
                    SerializersModule module = json.getSerializersModule();
                    KTypeProjection.Companion companion = KTypeProjection.Companion;
                    z_2 factory = y_2.a;
                    // Builds the runtime type Set of BleEndpoint so the serializer module can
                    // supply a matching serializer.
                    KType elementType = factory.j(factory.b(BleEndpoint.class), Collections.emptyList());
                    k_2.j(elementType, "type");
                    KTypeProjection projection = new KTypeProjection(KVariance.INVARIANT, elementType);
                    set = (Set) json.decodeFromString(d0_2.R0(module, factory.j(factory.b(Set.class), Collections.singletonList(projection))), str);
                } catch (Throwable th) {
                    // The stream is closed with the pending exception before rethrowing, so the
                    // outer catch still sees the failure.
                    DeviceUtils.closeFinally(wrapInputStream, th);
                    throw th;
                }
                DeviceUtils.closeFinally(wrapInputStream, null);
                return set;
            } catch (Exception e) {
                logger2.log(LogLevel.ERROR, e);
                // The retry passes false, so recursion goes at most one level deep. If main is
                // corrupt and backup is good, the copy runs and the second call returns the
                // backup's set. If both are bad, the second call dumps the log and returns the
                // empty set.
                if (restoreFromBackup) {
                    logger2.info("Trying to restore main persistent file from backup");
                    boolean copyFile2 = d0_2.M(file2, file);
                    logger2.info(k_2.S((copyFile2 ? "successful" : "not successful"), "Main file was restored "));
                    result = loadEndpoints(false);
                } else {
                    logger2.dump();
                }
                return result;
            }
        } catch (Exception e2) {
            // Failures outside decoding, such as from the existence checks or the restore copy,
            // end here and the empty set is returned.
            io.sentry.android.core.c_2.d("Utils", "got exception", e2);
        }
        return result;
    }

    @Override
    public final void saveEndpoints(Set set) {
        String data;
        File file = this.file;
        Logger2 logger2 = this.logger;
        try {
            // Encoding happens first, so an encoding failure returns before either file is
            // touched.
            Json json = Json.Default;
            SerializersModule module = json.getSerializersModule();
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            z_2 factory = y_2.a;
            KType elementType = factory.j(factory.b(BleEndpoint.class), Collections.emptyList());
            k_2.j(elementType, "type");
            KTypeProjection projection = new KTypeProjection(KVariance.INVARIANT, elementType);
            data = json.encodeToString(d0_2.R0(module, factory.j(factory.b(Set.class), Collections.singletonList(projection))), set);
            k_2.S(data, "save() data = ");
            logger2.flush();
        } catch (Exception e) {
            io.sentry.android.core.c_2.d("Utils", "got exception", e);
            return;
        }
        try {
            // Failing to create the main file aborts the save before any write.
            boolean exists = file.exists();
            if (!exists) {
                file.createNewFile();
            }
        } catch (Exception e2) {
            io.sentry.android.core.c_2.d("Utils", "got exception", e2);
            return;
        }
        File file2 = this.backupFile;
        try {
            boolean exists2 = file2.exists();
            if (!exists2) {
                file2.createNewFile();
            }
            // The main file is written before the backup. Each write gets its own handler variant,
            // 0 for main and 1 for backup, so an error names the right file.
            AtomicFile atomicFile = new AtomicFile(file);
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = data.getBytes(charset);
            k_2.i(bytes, "this as java.lang.String).getBytes(charset)");
            DeviceUtils.atomicWrite(atomicFile, bytes, new WriteErrorHandler(this, 0));
            AtomicFile atomicFile2 = new AtomicFile(file2);
            byte[] bytes2 = data.getBytes(charset);
            k_2.i(bytes2, "this as java.lang.String).getBytes(charset)");
            DeviceUtils.atomicWrite(atomicFile2, bytes2, new WriteErrorHandler(this, 1));
            return;
        } catch (Exception e3) {
            // Failures while creating the backup or during either write are reported here, and the
            // files keep whatever state they reached.
            io.sentry.android.core.c_2.d("Utils", "got exception", e3);
        }
    }
}
