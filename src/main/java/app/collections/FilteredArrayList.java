/*
 * An ArrayList used to hold Token elements. The Object-taking lookup and removal methods return
 * false or -1 at once for any non-null argument that is not a Token, without scanning. A null
 * argument still goes to the normal ArrayList search.
 */
package app.collections;

import java.util.ArrayList;

import model.Token;

public final class FilteredArrayList extends ArrayList implements TypedList {
    /**
     * The argument is the initial capacity given to ArrayList, not a size, so the list starts
     * empty.
     */
    public FilteredArrayList(int i) {
        super(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Null is let through because ArrayList can store null and search for it. Only non-null,
        // non-Token arguments are rejected early.
        if (obj != null && !(obj instanceof Token)) {
            return false;
        }
        return super.contains((Token) obj);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof Token)) {
            return -1;
        }
        return super.indexOf((Token) obj);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof Token)) {
            return -1;
        }
        return super.lastIndexOf((Token) obj);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof Token)) {
            return false;
        }
        return super.remove((Token) obj);
    }
}
