package ie;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer (the plugin's serializer interface), obfuscated name. */
public interface f0_2 extends GeneratedSerializer {
}
