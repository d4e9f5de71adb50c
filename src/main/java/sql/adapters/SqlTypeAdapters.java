/*
 * Finds out once, at class load, whether java.sql is on the platform. If it is, the three SQL
 * adapter factories are exposed; otherwise they stay null.
 */
package sql.adapters;

import jsonfactory.TypeAdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;
    public static TypeAdapterFactory timestampFactory;

    static {
        boolean available = false;
        try {
            // Loading java.sql.Date by name checks for the package without linking to it directly.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }

        sqlAvailable = available;
        if (available) {
            dateFactory = SqlDateTypeAdapter.FACTORY;
            timeFactory = SqlTimeTypeAdapter.FACTORY;
            timestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            // Without java.sql every factory is null, so callers must check sqlAvailable or null
            // before use.
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
