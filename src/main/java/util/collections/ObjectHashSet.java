/*
 * An open-addressing hash set with linear probing over a power-of-two table. add hashes with a
 * golden-ratio multiply and a bit fold, then probes until it finds an equal key or an empty slot.
 * The table doubles once size reaches three quarters of its capacity. backshiftDelete removes an
 * entry by shifting later entries of its probe run back, so no gap is left inside a run. Keys must
 * be non-null, since add calls hashCode on them.
 */
package util.collections;

public final class ObjectHashSet {
    public int mask;
    public int threshold;
    public Object[] table;
    public int size;

    public ObjectHashSet(int initialCapacity) {
        // Rounds up to a power of two: initialCapacity 10 gives 32 - 28 = 4, so the table has 16
        // slots, the mask is 15 and the threshold is 12.
        this.mask = (1 << 32 - Integer.numberOfLeadingZeros(initialCapacity - 1)) - 1;
        this.threshold = (int) (0.75F * (float) (this.mask + 1));
        this.table = new Object[this.mask + 1];
    }

    public final void add(Object key) {
        Object[] table = this.table;
        int mask = this.mask;
        int hash = key.hashCode();
        // Multiply by the golden-ratio constant to spread the hash bits
        hash = hash * -1640531527;
        int h = hash ^ hash >>> 16;
        int pos;
        // Probing wraps with the mask and stops at the first null slot; growing at the threshold
        // keeps at least one slot free, so the loop ends.
        for (pos = h & mask; table[pos] != null; pos = pos + 1 & mask) {
            if (table[pos].equals(key)) return;
        }

        table[pos] = key;
        int count;
        // Growth comes after the insert, once the new size reaches threshold; with 16 slots, the
        // 12th key doubles the table to 32.
        if ((count = ++size) >= threshold) {
            // Double the table and reinsert every entry
            Object[] oldTable = this.table;
            int index = oldTable.length;
            int newLength = index << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            // count holds the new size, so exactly that many non-null entries are moved, with
            // index walking down from the old end and skipping null slots.
            while (count-- != 0) {
                do {
                    index--;
                } while (oldTable[index] == null);

                // Uses the same hash as add, masked with the new mask; no equality check is needed
                // because the keys are already distinct.
                int rehash = oldTable[index].hashCode() * -1640531527;
                int slot = (rehash ^ rehash >>> 16) & newMask;
                while (newTable[slot] != null) {
                    slot = slot + 1 & newMask;
                }

                newTable[slot] = oldTable[index];
            }

            this.mask = newMask;
            // The new threshold is three quarters of the new length, for example 24 for 32 slots.
            this.threshold = (int) (newLength * 0.75F);
            this.table = newTable;
        }
    }

    /**
     * The caller passes the slot of an existing key with the current mask and table; size drops
     * unconditionally, so pos must hold an entry.
     */
    public final void backshiftDelete(int pos, int mask, Object[] table) {
        size--;
        while (true) {
            int next = pos + 1;
            while (true) {
                next &= mask;
                Object current = table[next];
                // A null slot ends the probe run, so clearing pos cannot cut off any later entry.
                if (current == null) {
                    table[pos] = null;
                    return;
                }
                int hash = current.hashCode() * -1640531527;
                int slot = (hash ^ hash >>> 16) & mask;
                // Shift the entry back unless its home slot lies cyclically between pos and next
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
                    // Example: with mask 15, pos 3 and an entry at 5 whose home slot is 2, the
                    // test 3 >= 2 moves it to slot 3 and the scan restarts from 5. With home slot
                    // 4 it stays, since a lookup from 4 would never reach 3.
                    table[pos] = current;
                    pos = next;
                    break;
                }
                // Entries that stay are passed over, and the scan continues along the same run.
                next++;
            }
        }
    }
}
