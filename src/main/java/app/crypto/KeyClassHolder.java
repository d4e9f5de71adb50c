/*
 * Base class that keeps a key class, fixed at construction, for subclasses and callers to read.
 */
package app.crypto;

public abstract class KeyClassHolder {
  public KeyClassHolder(
    final Class keyClass
  ) {
    this.keyClass = keyClass;
  }

  public final Class keyClass;
}
