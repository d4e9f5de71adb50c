/*
 * Value object describing a spring by damping ratio, stiffness and an optional target, with
 * value-based equality and hashing; createAnimation converts the target through the resolver's
 * enterAction and builds a SpringAnimation from the three values.
 */
package app.animation;

import io.sentry.g3_2;

import jvm.Intrinsics;

public final class SpringSpecDefault implements AnimationSpec {
   public final float dampingRatio;
   public final float stiffness;
   public final Object target;

   public SpringSpecDefault(float dampingRatio, float stiffness, Object target) {
      this.dampingRatio = dampingRatio;
      this.stiffness = stiffness;
      this.target = target;
   }

   // Each set bit of defaults selects the default for that argument; unset float bits give 0
   public SpringSpecDefault(Object target, int defaults) {
      // e.g. defaults = 3 gives ratio 1.0 and stiffness 1500 with the given target; defaults = 7
      // also sets the target to null.
      this((defaults & 1) != 0 ? 1.0F : 0.0F, (defaults & 2) != 0 ? 1500.0F : 0.0F, (defaults & 4) != 0 ? null : target);
   }

   @Override
   public boolean equals(Object other) {
      boolean isSpring = other instanceof SpringSpecDefault;
      boolean result = false;
      if (isSpring) {
         SpringSpecDefault spec = (SpringSpecDefault) other;
         if (spec.dampingRatio == this.dampingRatio && spec.stiffness == this.stiffness && Intrinsics.areEqual(spec.target, this.target)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int targetHash;
      if (this.target != null) {
         targetHash = this.target.hashCode();
      } else {
         targetHash = 0;
      }

      // combined comes from g3_2.c over the damping ratio and targetHash·31; the stiffness hash is
      // added last.
      int combined = g3_2.c(this.dampingRatio, targetHash * 31, 31);
      return Float.hashCode(this.stiffness) + combined;
   }

   @Override
   public VectorizedAnimation createAnimation(EnterExitPair resolver) {
      Object target = this.target;
      // A null target skips the resolver, so the animation gets a null initial value.
      ClientContext initial = target == null ? null : (ClientContext) resolver.enterAction.invoke(target);
      return new SpringAnimation(this.dampingRatio, this.stiffness, initial);
   }
}
