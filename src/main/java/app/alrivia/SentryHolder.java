/*
 * Mutable holder for a single n4_2 options object, held in a public field.
 */
package app.alrivia;

import io.sentry.n4_2;

public final class SentryHolder {
    public n4_2 options;
}
