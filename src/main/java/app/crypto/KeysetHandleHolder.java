/*
 * Stores the concrete delegate implementation it is given, but exposes it only as the
 * HandleDelegate type.
 */
package app.crypto;

import handle.HandleDelegate;
import handleimpl.HandleDelegateImpl;

public final class KeysetHandleHolder {
  public KeysetHandleHolder(
    final HandleDelegateImpl delegate
  ) {
    this.delegate = delegate;
  }

  public final HandleDelegate delegate;
}
