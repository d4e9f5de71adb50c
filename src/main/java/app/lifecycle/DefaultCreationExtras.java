/*
 * A shared b_2 implementation with no members, reached through its single instance field.
 */
package app.lifecycle;

import g4.b_2;

public final class DefaultCreationExtras implements b_2 {
    public static final DefaultCreationExtras instance = new DefaultCreationExtras();
}
