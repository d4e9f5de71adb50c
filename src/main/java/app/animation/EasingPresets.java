/*
 * Shared easing constants built once at class load: a standard and an emphasized cubic Bézier
 * curve plus an Interpolator; TweenSpec takes standardEasing as its default.
 */
package app.animation;

import layout.Interpolator;

public abstract class EasingPresets {
   public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
   public static final CubicBezierEasing emphasizedEasing;
   public static final Interpolator interpolator;

   static {
      new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      emphasizedEasing = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      interpolator = new Interpolator();
   }
}
