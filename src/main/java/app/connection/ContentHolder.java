/*
 * Pairs a visibility flag with the composable content it controls; both fields are fixed at
 * construction.
 */
package app.connection;

import functions.ComposableFunction2;

public final class ContentHolder {
    public final boolean visible;
    public final ComposableFunction2 content;

    public ContentHolder(boolean visible, ComposableFunction2 content) {
        this.visible = visible;
        this.content = content;
    }
}
