/*
 * kotlinx.serialization serializer for BleEndpoint with six elements in a fixed index order: id,
 * address, name, pin, hwModel and wlanMac. serialize writes every element by index. deserialize
 * accepts elements in whatever order the decoder reports them, records each one in a bit mask, and
 * passes the mask to BleEndpoint's checking constructor, which rejects input that missed a field.
 * The descriptor, childSerializers and both directions must agree on the same indices.
 */
package app.ble2;

import ie.b0_2;
import ie.f0_2;
import kotlinx.serialization.KSerializer;
import ie.h1_2;
import kotlinx.serialization.internal.StringSerializer;

public final class BleEndpointSerializer implements f0_2 {
    public static final BleEndpointSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        BleEndpointSerializer bleEndpointSerializer = new BleEndpointSerializer();
        INSTANCE = bleEndpointSerializer;
        // The serial name is a fixed string, separate from this class's own package. The six
        // element names below are listed in the same 0 to 5 order as the indices used by
        // childSerializers, serialize and deserialize.
        h1_2 classDescriptor = new h1_2("com.garnelix.service.bleperipheralmanager.BleEndpoint", bleEndpointSerializer, 6);
        classDescriptor.b("id", false);
        classDescriptor.b("address", false);
        classDescriptor.b("name", false);
        classDescriptor.b("pin", false);
        classDescriptor.b("hwModel", false);
        classDescriptor.b("wlanMac", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 is the hardware model enum and every other slot is a plain string, matching the
        // descriptor's element order.
        KSerializer[] serializers = new KSerializer[6];
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = new b0_2("com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values());
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        gb.k_2.j(decoder, "decoder");
        h1_2 descriptor = BleEndpointSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        Object hwModel = null;
        boolean running = true;
        int seenMask = 0;
        String id = null;
        String address = null;
        String name = null;
        String pin = null;
        String wlanMac = null;
        // The loop runs until the decoder reports -1, so fields may arrive in any order. Each case
        // stores its value and sets its bit; for example, all six fields together give 0x3F.
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 0x1;
                    break;
                }
                case 1: {
                    address = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 2: {
                    name = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 3: {
                    pin = composite.decodeStringElement(descriptor, 3);
                    seenMask |= 0x8;
                    break;
                }
                case 4: {
                    // The hwModel read so far is passed as the element's previous value.
                    hwModel = composite.decodeSerializableElement(descriptor, 4, new b0_2(
                        "com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values()), hwModel);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    wlanMac = composite.decodeStringElement(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // Any index outside 0 to 5 aborts decoding instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before construction. The BleEndpoint constructor then rejects a
        // mask with any bit missing; for example, a missing wlanMac leaves 0x1F = 31.
        composite.endStructure(descriptor);
        return new BleEndpoint(seenMask, id, address, name, pin, (BleHwModel) hwModel, wlanMac);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return BleEndpointSerializer.descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BleEndpoint instance = (BleEndpoint) value;
        gb.k_2.j(encoder, "encoder");
        gb.k_2.j(instance, "value");
        h1_2 descriptor = BleEndpointSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        gb.k_2.j(output, "output");
        gb.k_2.j(descriptor, "serialDesc");
        final kotlinx.serialization.encoding.CompositeEncoder elementEncoder = output;
        // All six elements are written in index order, empty strings included, so decoding this
        // output sets every bit of the mask.
        elementEncoder.encodeStringElement(descriptor, 0, instance.id);
        elementEncoder.encodeStringElement(descriptor, 1, instance.address);
        elementEncoder.encodeStringElement(descriptor, 2, instance.name);
        elementEncoder.encodeStringElement(descriptor, 3, instance.pin);
        elementEncoder.encodeSerializableElement(descriptor, 4, new b0_2(
                "com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values()),
                instance.hwModel);
        elementEncoder.encodeStringElement(descriptor, 5, instance.wlanMac);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BleEndpoint has no type parameters, so there are no type-argument serializers.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
