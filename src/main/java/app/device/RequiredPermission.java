/*
 * Value type that names one permission by its manifest string; equality and hashing depend on that
 * string alone.
 */
package app.device;

import lang.Intrinsics;
import util.HashUtils;

public final class RequiredPermission {
  public final String manifestName;

  public RequiredPermission(String manifestName) {
    this.manifestName = manifestName;
  }

  @Override
  public final boolean equals(Object obj) {
    // The identity check short-circuits the common case before the type test and string
    // comparison.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequiredPermission)) {
      return false;
    }
    RequiredPermission requiredPermission = (RequiredPermission) obj;
    return Intrinsics.areEqual(this.manifestName, requiredPermission.manifestName);
  }

  @Override
  public final int hashCode() {
    // Requires a non-null manifestName, even though equals would accept two null names as equal.
    return this.manifestName.hashCode();
  }

  @Override
  public final String toString() {
    // Builds the text from the fixed prefix, the name and a closing parenthesis.
    return HashUtils.appendWithSuffix(new StringBuilder("RequiredPermission(manifestName="), this.manifestName, ')');
  }
}
