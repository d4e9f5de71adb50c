/*
 * Holds a Deserializer and a MultiHolder storage together so the two can be passed as one value.
 */
package reflect.lookup;

import app.core.MultiHolder;

import deserialization.Deserializer;

public final class ResolverPair {
    public final Deserializer resolver;
    public final MultiHolder storage;

    public ResolverPair(Deserializer deserializer, MultiHolder multiHolder) {
        this.resolver = deserializer;
        this.storage = multiHolder;
    }
}
