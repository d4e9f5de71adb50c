package db;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

/** kotlin.io file helpers under an obfuscated name; only the members callers use are here. */
public final class c_2 {
    private c_2() {
    }

    /**
     * File.copyTo(target) with its defaults (no overwrite, 8 KiB buffer): throws when the target
     * exists or the copy fails.
     */
    public static File m1(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8 * 1024);
    }

    /** Iterable.collectionSizeOrDefault(default): the size of a Collection, else the default. */
    public static int l1(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
