/*
 * Predicate used with removeIf to drop FilteredScanCallback wrappers whose delegate is a given
 * ScanCallback. DiscoveryManager passes kind 0 for its network list and 1 for its BLE list, and
 * the two cases run the same test.
 */
package app.connection2;

import app.bluetooth.FilteredScanCallback;
import app.bluetooth.ScanCallback;

import gb.k_2;

import java.util.function.Predicate;

public final class DiscoveryCallbackPredicate implements Predicate {
    /**
     * The callback being removed; each element's delegate field is compared against it.
     */
    public final ScanCallback discoveryCallback;
    public final int kind;

    public DiscoveryCallbackPredicate(ScanCallback discoveryCallback, int kind) {
        // kind only records which list the predicate is for and does not change the result.
        this.kind = kind;
        this.discoveryCallback = discoveryCallback;
    }

    // Both kinds match a wrapped callback by its delegate
    @Override
    public final boolean test(Object it) {
        ScanCallback discoveryCallback = this.discoveryCallback;
        switch (this.kind) {
            case 0:
                k_2.j(discoveryCallback, "$discoveryCallback");
                // Each element is cast to FilteredScanCallback, so a list holding any other type
                // makes the test throw ClassCastException.
                k_2.j((FilteredScanCallback) it, "it");
                return k_2.d(((FilteredScanCallback) it).delegate, discoveryCallback);

            default:
                k_2.j(discoveryCallback, "$discoveryCallback");
                k_2.j((FilteredScanCallback) it, "it");
                return k_2.d(((FilteredScanCallback) it).delegate, discoveryCallback);
        }
    }
}
