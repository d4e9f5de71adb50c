/*
 * Declares the operations that callers use on markers, entries, keys, tokens, slots and lists
 * without depending on an implementation. Every member is abstract, so each result depends on the
 * implementing class, including how null, empty or unknown arguments are treated.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import measure.Index;
import measure.Stats;

import model.Holder;
import model.Link;
import model.Node;
import model.Pointer;
import model.Query;
import model.Resolution;
import model.Token;

import refs.Reference;

public interface CollectionOps {
    boolean checkEntry(Entry entry);

    Resolution resolveToken(Token token);

    Stats computeStats(Marker marker);

    Link openSource(Entry entry);

    void releaseMarker(Marker marker);

    /**
     * StableMarker extends Marker, so any method here that takes a Marker also accepts a stable
     * marker. The methods that take StableMarker narrow their input to that subtype.
     */
    Resolution lookupStable(StableMarker stableMarker);

    boolean isStable(StableMarker stableMarker);

    boolean isStableBound(StableMarker stableMarker);

    Marker copyMarker(Marker marker);

    Holder fetchHolder(Entry entry);

    Query getQuery(Marker marker);

    Holder getHolder(Marker marker);

    Node getNode(Marker marker);

    StableMarker stableOf(Marker marker);

    /**
     * ViewMarker also extends Marker, so a view marker can go to the Marker-taking methods as well
     * as to this one.
     */
    Holder holderOfView(ViewMarker viewMarker);

    void bind(Marker marker, Key key);

    void discard(Entry entry);

    TypedList asList(Marker marker);

    boolean hasMarker(Marker marker);

    boolean isEmptyEntry(Entry entry);

    boolean isEmptyMarker(Marker marker);

    boolean isEntryDirty(Entry entry);

    boolean isKeyEmpty(Key key);

    boolean isMarkerOpen(Marker marker);

    boolean isSlotEmpty(Entry entry);

    boolean isTokenValid(Token token);

    boolean sameMarker(Marker marker, Marker marker2);

    Description describeToken(Token token);

    /**
     * The raw Collection and List return types carry no element type, so callers must cast what
     * they read from them.
     */
    Collection listMarkers(Marker marker);

    List listEntries(Entry entry);

    Collection valuesOf(Key key);

    void clearMarker(Marker marker);

    Resolution resolveEntry(Entry entry);

    Holder holderFromSource(Source source);

    Token tokenOf(Marker marker, int i);

    Entry unwrap(Entry entry);

    Holder holderFor(Entry entry);

    int countEntry(Entry entry);

    Node nextNode(Entry entry);

    Pointer readEntry(Entry entry);

    Cursor cursorOf(StableMarker stableMarker);

    boolean isResolved(Resolution resolution);

    boolean isKeyOpen(Key key);

    List listFor(Key key);

    boolean isMarkerReady(Marker marker);

    Token parseReference(Reference reference);

    /**
     * Takes a raw ArrayList, so the compiler does not check its element type.
     */
    Resolution resolveList(ArrayList arrayList);

    /**
     * FilteredArrayList implements TypedList, so its instances can be passed here and to sizeOf.
     */
    Token tokenAt(TypedList typedList, int i);

    Token tokenFor(Entry entry, int i);

    Holder holderForSource(Source source);

    boolean sameKey(Key key, Key key2);

    int sizeOf(TypedList typedList);

    Index indexOf(StableMarker stableMarker);

    Description describeSlot(Slot slot);

    boolean matchesSlot(Slot slot, Key key);

    Slot slotAt(Key key, int i);

    boolean isKeyValid(Key key);

    boolean containsKey(Key key);

    int keyCode(Key key);

    boolean isKeyBound(Key key);

    boolean isKeyPresent(Key key);

    boolean isMarkerLocked(Marker marker);

    Holder openWithFlag(Marker marker, boolean z);

    Holder peekHolder(Entry entry);

    boolean hasKey(Key key);
}
