/*
 * Marker interface extending TypeInfo and adding no members of its own.
 */
package app.typeinfo;

public interface JavaTypeMarker extends TypeInfo {
}
