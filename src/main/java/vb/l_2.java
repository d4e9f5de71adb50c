package vb;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

/**
 * R8-merged kotlin-reflect Function0 lambdas under an obfuscated name; only the kind that
 * app.ble.timer.DispatchLambda (default branch of resolveClass) creates is here:
 * 9 the annotations of an enum entry of a deserialized class, loaded from its proto.
 */
public final class l_2 implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public l_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            DeserializedClassDescriptor classDescriptor = (DeserializedClassDescriptor) owner;
            return CollectionsKt.toList(classDescriptor.getC().getComponents().getAnnotationAndConstantLoader()
                    .loadEnumEntryAnnotations(classDescriptor.getThisAsProtoContainer$deserialization(), (ProtoBuf.EnumEntry) value));
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
