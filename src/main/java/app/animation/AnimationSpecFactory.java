/*
 * Animation spec that can build an AnimationInstance from an EnterExitPair resolver.
 */
package app.animation;

public interface AnimationSpecFactory extends AnimationSpec {
   AnimationInstance createAnimation(EnterExitPair resolver);
}
