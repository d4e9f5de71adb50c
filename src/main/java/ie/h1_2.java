/*
 * Builds a serial descriptor for a generated serializer. Callers construct it with the element
 * count, then add each element's name and optionality through b.
 */
package ie;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name. */
public class h1_2 extends PluginGeneratedSerialDescriptor {
    public h1_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional). */
    public final void b(String name, boolean isOptional) {
        // Each call takes the next element index, so the order of calls sets the element order.
        addElement(name, isOptional);
    }
}
