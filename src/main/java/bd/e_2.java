package bd;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's descriptorUtil helpers under an obfuscated name; only the members callers use. */
public final class e_2 {
    private e_2() {
    }

    /** The ClassId of a classifier (null for a local one): DescriptorUtilsKt.getClassId. */
    public static ClassId f(ClassifierDescriptor descriptor) {
        return DescriptorUtilsKt.getClassId(descriptor);
    }
}
