package ie;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * kotlinx.serialization's EnumSerializer(serialName, values) under its obfuscated name; the real
 * class is final, so this one hands every call on to it.
 */
public final class b0_2 implements KSerializer {
    public final EnumSerializer delegate;

    public b0_2(String serialName, Enum[] values) {
        // Each instance builds its own EnumSerializer. serialName and values pass to it unchanged,
        // so the element order follows the order of values.
        this.delegate = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a non-enum value before anything is encoded.
        delegate.serialize(encoder, (Enum) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
