/*
 * Presents one slot of an ArrayMap as a Map.Entry. It reads the map's key and value arrays live at
 * a fixed index rather than copying them. Reads need the map's values array to exist, while
 * setValue calls prepareForWrite on the map and creates that array on the first write. Equality
 * and hashing follow the Map.Entry contract, so an entry equals any other Map.Entry with an equal
 * key and value.
 */
package app.ble.collections;

import gb.Intrinsics;
import app.typeinfo.KMutableMap;

import java.util.Map;

public final class MapEntry implements Map.Entry, KMutableMap.Entry {
    /**
     * Slot shared by map.keys and map.values; the entry shows whatever that slot holds when it is
     * read.
     */
    public final int index;
    public final ArrayMap map;

    public MapEntry(ArrayMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        Object[] values = this.map.values;
        // Fails when the map has no values array yet, which is the state that setValue fills in.
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override
    public int hashCode() {
        int valueHash = 0;
        Object part = this.getKey();
        int keyHash;
        if (part == null) {
            keyHash = 0;
        } else {
            keyHash = part.hashCode();
        }

        part = this.getValue();
        if (part != null) {
            valueHash = part.hashCode();
        }

        // Null parts count as 0, so a key with hash 97 and a null value give 97 ^ 0 = 97.
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object value) {
        this.map.prepareForWrite();
        Object[] current = this.map.values;
        Object[] values = current;
        // The values array is created lazily and sized to keys.length, so every key slot has a
        // matching value slot.
        if (current == null) {
            int capacity = this.map.keys.length;
            ArrayMap target;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }

            values = new Object[capacity];
            target = this.map;
            target.values = values;
        }

        int position = this.index;
        Object previous = values[position];
        values[position] = value;
        return previous;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
