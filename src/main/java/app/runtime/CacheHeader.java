/*
 * Holds a four-field cache header (two int versions, a creation time and a size) and moves it to
 * and from a file. read expects exactly the field order that write produces, and equals and
 * hashCode compare all four fields, so a header read back from a file can be compared directly
 * with one built in memory.
 */
package app.runtime;

import androidx.lifecycle.p0_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int majorVersion;
    public final int minorVersion;
    public final long createdAt;
    public final long sizeBytes;

    public CacheHeader(int majorVersion, int minorVersion, long createdAt, long sizeBytes) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
    }
    /**
     * Reads two big-endian ints and then two longs, 24 bytes in all. A shorter file makes
     * DataInputStream throw EOFException, and any bytes after the 24th are ignored. The stream is
     * closed by try-with-resources even when a read fails.
     */
    public static CacheHeader read(File file) throws IOException {
        try (var dataInputStream = new DataInputStream(o5.d_2.u(new FileInputStream(file), file))) {
            // Java evaluates constructor arguments left to right, so the four reads happen in the
            // same order as the fields were written.
            return new CacheHeader(dataInputStream.readInt(), dataInputStream.readInt(),
                    dataInputStream.readLong(), dataInputStream.readLong());
        }
    }
    public final void write(File file) throws IOException {
        // Any existing file is removed before writing. The boolean result is ignored, so a failed
        // delete is not reported here.
        file.delete();
        try (var dataOutputStream = new DataOutputStream(p0_2.r(new FileOutputStream(file), file))) {
            dataOutputStream.writeInt(majorVersion);
            dataOutputStream.writeInt(minorVersion);
            dataOutputStream.writeLong(createdAt);
            dataOutputStream.writeLong(sizeBytes);
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader cacheHeader = (CacheHeader) obj;
        // All four fields take part, so headers that differ only in size or creation time are
        // unequal.
        return minorVersion == cacheHeader.minorVersion && createdAt == cacheHeader.createdAt && majorVersion == cacheHeader.majorVersion && sizeBytes == cacheHeader.sizeBytes;
    }
    @Override
    public final int hashCode() {
        return Objects.hash(minorVersion, createdAt, majorVersion, sizeBytes);
    }
}
