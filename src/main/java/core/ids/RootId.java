/*
 * A value object whose identity is its fixed key string, so any two RootId instances are equal,
 * hash alike and print as that key.
 */
package core.ids;

import runtime.Intrinsics;

public final class RootId {
    public final String key = "_root_";

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof RootId) && Intrinsics.areEqual(this.key, ((RootId)other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return key;
    }
}
