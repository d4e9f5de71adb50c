/*
 * Shows an array of enum constants as a List. g gives the size from the array length, and get
 * checks bounds. contains and indexOf find an element from its ordinal instead of scanning the
 * array.
 */
package util.enums;

import gb.k_2;

import java.io.Serializable;

import ua.d_2;
import ua.p_2;

public final class EnumEntriesList extends d_2 implements EntryList, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        k_2.j(entries, "entries");

        this.entries = entries;
    }


    public boolean contains(Object element) {
        boolean found;
        lookup:
        {
            if (element instanceof Enum) {
                k_2.j((Enum) element, "element");
                Enum[] entries = this.entries;
                // Only an Enum whose ordinal lookup gives back that very instance (compared with
                // ==) counts as present, so an enum of another type with the same ordinal does
                // not.
                if (p_2.N2(((Enum) element).ordinal(), entries) == element) {
                    found = true;
                    break lookup;
                }
            }

            found = false;
        }

        return found;
    }

    @Override
    public int g() {
        return this.entries.length;
    }

    public Object get(int index) {
        Enum[] entries = this.entries;
        int size = entries.length;
        // For three entries, get(3) fails the upper check and throws with the message "index: 3,
        // size: 3".
        if (0 <= index && index < size) {
            return entries[index];
        } else {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public int indexOf(Object element) {
        if (element instanceof Enum) {
            k_2.j((Enum) element, "element");
            int ordinal = ((Enum) element).ordinal();
            Enum[] entries = this.entries;
            // For entries [A, B, C], indexOf(B) returns B's ordinal, 1, and only when the lookup
            // gives back B itself; otherwise it returns -1.
            if (p_2.N2(ordinal, entries) == element) {
                return ordinal;
            }
        }

        return -1;
    }

    public int lastIndexOf(Object element) {
        // Each enum constant appears at most once, so the last index is the same as the first.
        return element instanceof Enum ? this.indexOf(element) : -1;
    }
}
