/*
 * Keeps the cache name, directory, executor and listener for loading bundled resources, and picks
 * a per-SDK key when constructed. openAssetStream opens an asset directly from the APK, and
 * dispatch hands an event and its payload to the executor as a CacheTask, so listeners are reached
 * off the calling thread.
 */
package app.runtime;

import app.compat.CacheTask;
import executor.ThreadConfig;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ResourceLoader {
    public final String cacheName;
    public final File cacheDir;
    public final Executor executor;
    public final Callback listener;
    public final byte[] sdkKey;
    public boolean loaded = false;
    public byte[] buffer;
    public CacheEntry[] cacheEntries;

    public ResourceLoader(AssetManager app, ThreadConfig cachePool, Callback listener,
            String cacheName, File cacheDir) {
        // API 29–30 gives keyApi29 and API 31–34 gives keyApi31. Any other level, for example 28
        // or 35, leaves sdkKey null, so readers of the key must handle null.
        sdkKey = switch (Build.VERSION.SDK_INT) {
            case 29,
                 30 -> SdkKeys.keyApi29;
            case 31,
                 32,
                 33,
                 34 -> SdkKeys.keyApi31;
            default -> null;
        };
        this.executor = cachePool;
        this.listener = listener;
        this.cacheName = cacheName;
        this.cacheDir = cacheDir;
    }

    /**
     * openFd works only for assets stored uncompressed in the APK, and a compressed asset throws
     * FileNotFoundException. When that exception's message mentions compression, the listener's
     * onComplete is called before returning null. Any other missing-file case returns null
     * silently, and other IOExceptions propagate to the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String filename) throws IOException {
        try {
            AssetFileDescriptor descriptor = assets.openFd(filename);
            return descriptor.createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                listener.onComplete();
                return null;
            }
            return null;
        }
    }

    /**
     * Returns at once; the event is delivered later on an executor thread, together with this
     * loader and the fixed value 2.
     */
    public final void dispatch(int event, Serializable payload) {
        CacheTask handler = new CacheTask(this, event, payload, 2);
        executor.execute(handler);
    }
}
