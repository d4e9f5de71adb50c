/*
 * A Marker subtype that adds no members. It only marks markers taken as views.
 */
package app.collections;

public interface ViewMarker extends Marker {
}
