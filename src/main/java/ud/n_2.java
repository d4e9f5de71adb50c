package ud;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences builders under an obfuscated name; only the members callers use. */
public final class n_2 {
    private n_2() {
    }

    /** generateSequence(seed, next): seed, then next of each item until next gives null. */
    public static Sequence o1(Object seed, Function1 next) {
        // A null seed gives an empty sequence. If next never returns null, the sequence is
        // endless.
        return SequencesKt.generateSequence(seed, next);
    }
}
