/*
 * A Marker subtype that adds no members. It only narrows which markers some operations accept.
 */
package app.collections;

public interface StableMarker extends Marker {
}
