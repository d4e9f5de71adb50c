/*
 * Base class giving each subclass instance its own observable boolean state, starting false,
 * created with the default equality policy.
 */
package app.animation;

import app.base.AnimationComposables;
import compose.EqualityPolicy;
import compose.MutableState;

public abstract class ToggleStateHolder {
   public final MutableState flagState;

   public ToggleStateHolder() {
      MutableState state = AnimationComposables.createState(Boolean.FALSE, EqualityPolicy.DEFAULT);
      this.flagState = state;
   }
}
