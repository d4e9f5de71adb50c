package zb;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/** kotlin-reflect's EnumEntrySyntheticClassDescriptor statics under an obfuscated name. */
public final class u_2 {
    private u_2() {
    }

    /** EnumEntrySyntheticClassDescriptor.create: the synthetic class of one enum entry. */
    public static EnumEntrySyntheticClassDescriptor H0(StorageManager storageManager, ClassDescriptor enumClass, Name name,
            NotNullLazyValue<Set<Name>> enumMemberNames, Annotations annotations, SourceElement source) {
        return EnumEntrySyntheticClassDescriptor.create(storageManager, enumClass, name, enumMemberNames, annotations, source);
    }
}
