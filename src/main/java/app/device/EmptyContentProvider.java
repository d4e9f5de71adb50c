/*
 * Declares no members, so it adds nothing beyond what ContentProvider itself supplies.
 */
package app.device;

public final class EmptyContentProvider implements ContentProvider {
}
