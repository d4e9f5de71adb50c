/*
 * Callback given to the atomic write helper that logs an IOException through the store's logger,
 * naming the file that failed with its path and the exception. It returns Unit so it satisfies
 * Function1.
 */
package app.endpoint;

import gb.k_2;
import gb.l_2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WriteErrorHandler extends l_2 implements Function1 {
    public final FileEndpointStore store;
    // 0 reports failures of the main file, anything else of the backup file
    public final int variant;

    public WriteErrorHandler(FileEndpointStore fileEndpointStore, int i) {
        super(1);
        this.variant = i;
        this.store = fileEndpointStore;
    }

    public final void onWriteError(IOException iOException) {
        int i = this.variant;
        FileEndpointStore fileEndpointStore = this.store;
        switch (i) {
            case 0:
                k_2.j(iOException, "it");
                fileEndpointStore.logger.error("Unable to write endpoints to file '" + fileEndpointStore.file + "'! Reason: " + iOException);
                return;
            default:
                k_2.j(iOException, "it");
                fileEndpointStore.logger.error("Unable to write endpoints to backup file '" + fileEndpointStore.backupFile + "'! Reason: " + iOException);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onWriteError((IOException) obj);
                return unit;
            default:
                onWriteError((IOException) obj);
                return unit;
        }
    }
}
