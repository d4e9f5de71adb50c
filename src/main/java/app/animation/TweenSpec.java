/*
 * Value object for a tween described by iterations, delay and easing; createAnimation ignores the
 * resolver and builds a TweenAnimation from the same three fields.
 */
package app.animation;

import jvm.Intrinsics;

public final class TweenSpec implements AnimationSpecFactory {
   public final int delay;
   public final Easing easing;
   public final int iterations;

   public TweenSpec(int iterations, int delay, Easing easing) {
      this.iterations = iterations;
      this.delay = delay;
      this.easing = easing;
   }

   // Bit 1 of defaults selects 300, bit 4 the standard easing; delay is always 0
   public TweenSpec(int iterations, Easing easing, int defaults) {
      // e.g. defaults = 5 gives 300 and the standard easing; defaults = 0 keeps both given
      // arguments.
      this((defaults & 1) != 0 ? 300 : iterations, 0, (defaults & 4) != 0 ? EasingPresets.standardEasing : easing);
   }

   @Override
   public boolean equals(Object other) {
      boolean isTween = other instanceof TweenSpec;
      boolean result = false;
      if (isTween) {
         TweenSpec spec = (TweenSpec) other;
         if (spec.iterations == this.iterations && spec.delay == this.delay && Intrinsics.areEqual(spec.easing, this.easing)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // e.g. iterations 300, easing hash 7 and delay 0 give (9300 + 7)·31 + 0 = 288517.
      return (this.iterations * 31 + this.easing.hashCode()) * 31 + this.delay;
   }

   @Override
   public AnimationInstance createAnimation(EnterExitPair resolver) {
      return new TweenAnimation(this.iterations, this.delay, this.easing);
   }
}
