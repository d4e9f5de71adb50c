/*
 * Finds classes by ClassIdentifier through a given ClassLoader. It builds a binary class name from
 * the identifier, loads the class, and wraps the loaded class in a FindResult.
 */
package reflect.lookup;

import app.base.DelayUtils;

import binary.BinaryClassFinder;
import binary.FindResult;

import id.LookupCache;

import io.sentry.hints.i_2;

import kotlin.jvm.internal.Intrinsics;

import metadata.MetadataVersion;

import names.ClassIdentifier;
import names.PackageName;

import vd.k_2;

public final class ClassFinder implements BinaryClassFinder {
    public final ClassLoader classLoader;

    public final LookupCache cache = new LookupCache();

    public ClassFinder(ClassLoader classloader) {
        this.classLoader = classloader;
    }

    public FindResult findKotlinClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // nested class names are separated by '$' in binary class names
        String localname = k_2.e1(classId.relativeName().asString(), '.', '$');
        PackageName pkg = classId.packageName();
        // In the root package the local name is used alone; otherwise it is prefixed with the
        // package name and a dot.
        String className = pkg.isRoot() ? localname : classId.packageName() + "." + localname;
        Class instanceof_cls = DelayUtils.tryLoadClass(this.classLoader, className);
        // Null is returned both when the class cannot be loaded and when i_2.s returns null for
        // it; jvmMetadataVersion is only null-checked and plays no part in the lookup.
        if (instanceof_cls != null) {
            ClassWrapper cls2 = i_2.s(instanceof_cls);
            if (cls2 != null) {
                return new FindResult(cls2);
            }
        }
        return null;
    }
}
