package collections;

/** kotlin.collections helpers under an invented name; only the members callers use are here. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the given default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A non-Collection iterable gives defaultSize, so the result is only a size hint.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
