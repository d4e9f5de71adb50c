/*
 * Pair of functions; SpringSpecDefault calls enterAction to convert its target into a
 * ClientContext.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class EnterExitPair {
   public final Function1 enterAction;
   public final Function1 exitAction;

   public EnterExitPair(Function1 enterAction, Function1 exitAction) {
      this.enterAction = enterAction;
      this.exitAction = exitAction;
   }
}
