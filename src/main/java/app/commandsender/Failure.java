/*
 * ConfigResult for a failed request, holding a one-byte error code; two failures are equal when
 * their codes match, and hashing and toString use only that code.
 */
package app.commandsender;

import format.HashUtils;

public final class Failure extends ConfigResult {

  public final byte errorCode;

  public Failure(byte errorCode) {
    super();
    this.errorCode = errorCode;
  }

  @Override public final boolean equals(Object other) {
    return this == other || other instanceof Failure && errorCode == ((Failure) other).errorCode;
  }

  @Override public final int hashCode() {
    return Byte.hashCode(errorCode);
  }

  @Override public final String toString() {
    return HashUtils.buildWithInt(new StringBuilder("Failure(errorCode="), errorCode, ')');
  }
}
