package io.sentry;

/**
 * The type that h3_2's type-26 role holds. R8 repackaged classes of several libraries into this
 * obfuscated package, and the class behind this name could not be identified: nothing in the tree
 * makes one, and h3_2 never reads it back. It stays a bare type so that the constructor keeps its
 * own signature (an Object parameter would silently take calls meant for the other roles).
 */
public final class s4_2 {
  /**
   * The constructor is private and never called, so no instance can exist and only null fits this
   * type.
   */
  private s4_2() {}
}
