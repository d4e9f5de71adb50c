package ud;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences helpers under an obfuscated name; only the members callers use. */
public final class l_2 {
    private l_2() {
    }

    /** Sequence.last(): throws NoSuchElementException when the sequence is empty. */
    public static Object s1(Sequence sequence) {
        // This walks the whole sequence, so it never returns for an infinite one.
        return SequencesKt.last(sequence);
    }
}
