package app.ble2;

import ie.b0_2;
import ie.f0_2;
import ie.f1_2;
import ie.h1_2;
import ie.t1_2;

/**
 * Serializer for BleEndpoint with six required fields. Their indices 0 to 5 must stay aligned
 * across the descriptor, childSerializers, deserialize and serialize.
 */
public final class BleEndpointSerializer implements f0_2 {
    public static final BleEndpointSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        BleEndpointSerializer bleEndpointSerializer = new BleEndpointSerializer();
        INSTANCE = bleEndpointSerializer;
        // The serial name is part of the wire format; changing it breaks peers that use the same
        // name.
        h1_2 classDescriptor = new h1_2("com.garnelix.service.bleperipheralmanager.BleEndpoint", bleEndpointSerializer, 6);
        // The false flag marks each field as non-optional, which matches the six-bit check in
        // BleEndpoint.
        classDescriptor.b("id", false);
        classDescriptor.b("address", false);
        classDescriptor.b("name", false);
        classDescriptor.b("pin", false);
        classDescriptor.b("hwModel", false);
        classDescriptor.b("wlanMac", false);
        descriptor = classDescriptor;
    }

    @Override
    public final fe.b_2[] childSerializers() {
        fe.b_2[] serializers = new fe.b_2[6];
        t1_2 stringSerializer = t1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // hwModel is the only non-string field and is encoded as an enum over BleHwModel.values().
        serializers[4] = new b0_2("com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values());
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(he.c_2 decoder) {
        gb.k_2.j(decoder, "decoder");
        h1_2 descriptor = BleEndpointSerializer.descriptor;
        he.a_2 composite = decoder.b(descriptor);
        // Called before decoding, as the decoder protocol expects.
        composite.o();
        Object hwModel = null;
        boolean running = true;
        // One bit per field index, for example id sets 0x1 and wlanMac sets 0x20. All six fields
        // seen gives 63.
        int seenMask = 0;
        String id = null;
        String address = null;
        String name = null;
        String pin = null;
        String wlanMac = null;
        while (running) {
            int index = composite.n(descriptor);
            switch (index) {
                // -1 means no more elements; fields may arrive in any order.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    id = composite.u(descriptor, 0);
                    seenMask |= 0x1;
                    break;
                }
                case 1: {
                    address = composite.u(descriptor, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 2: {
                    name = composite.u(descriptor, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 3: {
                    pin = composite.u(descriptor, 3);
                    seenMask |= 0x8;
                    break;
                }
                case 4: {
                    // The previous hwModel is passed so a repeated element can use or replace the
                    // earlier value.
                    hwModel = composite.z(descriptor, 4, new b0_2(
                        "com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values()), hwModel);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    wlanMac = composite.u(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                default: {
                    // An index outside 0 to 5 is rejected as an unknown element.
                    throw new fe.n_2(index);
                }
            }
        }
        // Ends the structure before building the object; any missing field is caught by the mask
        // check in the constructor.
        composite.a(descriptor);
        return new BleEndpoint(seenMask, id, address, name, pin, (BleHwModel) hwModel, wlanMac);
    }

    @Override
    public final ge.g_2 getDescriptor() {
        return BleEndpointSerializer.descriptor;
    }

    @Override
    public final void serialize(he.d_2 encoder, Object value) {
        BleEndpoint instance = (BleEndpoint) value;
        gb.k_2.j(encoder, "encoder");
        gb.k_2.j(instance, "value");
        h1_2 descriptor = BleEndpointSerializer.descriptor;
        he.b_2 output = encoder.b(descriptor);
        gb.k_2.j(output, "output");
        gb.k_2.j(descriptor, "serialDesc");
        // Assumes the encoder's output is an h4.c_2.
        final h4.c_2 elementEncoder = (h4.c_2) output;
        elementEncoder.B0(descriptor, 0, instance.id);
        elementEncoder.B0(descriptor, 1, instance.address);
        elementEncoder.B0(descriptor, 2, instance.name);
        elementEncoder.B0(descriptor, 3, instance.pin);
        elementEncoder.A0(descriptor, 4, new b0_2(
                "com.garnelix.service.bleperipheralmanager.BleHwModel", BleHwModel.values()),
                instance.hwModel);
        elementEncoder.B0(descriptor, 5, instance.wlanMac);
        output.a(descriptor);
    }

    @Override
    public final fe.b_2[] typeParametersSerializers() {
        return f1_2.b;
    }
}
