package k2;

import androidx.navigation.NavDestination;

import kotlin.sequences.Sequence;

/** navigation-common's NavDestination companion helpers under an obfuscated name. */
public final class j_2 {
    private j_2() {
    }

    /** NavDestination.hierarchy: the destination, then its parent graphs up to the root. */
    public static Sequence<NavDestination> d(NavDestination destination) {
        // The sequence is lazy and begins with destination itself. It ends after the root graph,
        // whose parent is null.
        return NavDestination.Companion.getHierarchy(destination);
    }
}
