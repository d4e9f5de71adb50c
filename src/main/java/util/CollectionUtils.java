package util;

import java.util.Collection;

/** kotlin.collections' collectionSizeOrDefault under the name some files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // The size is exact only for collections; for other iterables the default is just a guess,
        // such as a presizing hint.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
