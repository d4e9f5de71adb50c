/*
 * ConfigResult for a successful request, holding the raw response text; equality compares that
 * text with a null-tolerant check, and the hash and toString come from it alone.
 */
package app.commandsender;

import format.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ConfigResult {

  public final String data;

  public Success(String data) {
    super();
    this.data = data;
  }

  @Override public final boolean equals(Object other) {
    return this == other || other instanceof Success &&
        Intrinsics.areEqual(this.data, ((Success) other).data);
  }

  @Override public final int hashCode() {
    return this.data.hashCode();
  }

  @Override public final String toString() {
    return HashUtils.buildWithString(new StringBuilder("Success(data="), data, ')');
  }
}
