/*
 * Immutable wrapper holding one DelegateImpl, exposed as a Delegate.
 */
package app.animation;

import connection.DelegateImpl;

public final class DelegateHolder {
   public final Delegate delegate;

   public DelegateHolder(DelegateImpl delegate) {
      this.delegate = delegate;
   }
}
