/*
 * Walks an ArrayMap by index through the cursor state kept in MapCursor. It returns entries, keys
 * or values depending on the type chosen at construction. Each call to next checks the index
 * against map.size, records the returned slot in lastIndex, moves index past it and then calls
 * advance from MapCursor.
 */
package app.ble.collections;

import gb.Intrinsics;
import app.typeinfo.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends MapCursor implements Iterator, KMutableIterator {
    // 0 yields entries, 1 yields keys, any other value yields values
    public final int type;

    public MapIterator(ArrayMap map, int type) {
        super(map);
        Intrinsics.checkNotNullParameter(map, "map");
        this.type = type;
    }

    @Override
    public final Object next() {
        int type = this.type;
        ArrayMap map = this.map;
        switch (type) {
            case 0: {
                int index = this.index;
                // Past the last slot the iterator throws NoSuchElementException rather than
                // returning null, as Iterator requires.
                if (index >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                // The entry is a live view of this slot, so calling setValue on it writes into the
                // map.
                MapEntry entry = new MapEntry(map, index);
                this.advance();
                return entry;
            }
            case 1: {
                int index = this.index;
                if (index >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object key = map.keys[index];
                this.advance();
                return key;
            }
            default: {
                int index = this.index;
                if (index >= map.size) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object[] values = map.values;
                // Values mode needs the map's values array, and a map whose values were never
                // created fails here.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                this.advance();
                return value;
            }
        }
    }
}
