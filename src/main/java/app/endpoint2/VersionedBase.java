/*
 * Base class with a version number whose writes are immediately visible to every thread.
 */
package app.endpoint2;

public abstract class VersionedBase {
   public volatile int version;
}
