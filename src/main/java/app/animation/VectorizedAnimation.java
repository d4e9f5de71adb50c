/*
 * Contract for an animation evaluated at a play time in nanoseconds, given initial value, target
 * and initial velocity as ClientContext values.
 */
package app.animation;

public interface VectorizedAnimation {
   ClientContext getValueFromNanos(long playTimeNanos, ClientContext initialValue, ClientContext targetValue, ClientContext initialVelocity);

   ClientContext getVelocityFromNanos(long playTimeNanos, ClientContext initialValue, ClientContext targetValue, ClientContext initialVelocity);

   long getDurationNanos(ClientContext initialValue, ClientContext targetValue, ClientContext initialVelocity);

   boolean isInfinite();

   /**
    * End velocity, found by evaluating getVelocityFromNanos at the duration from getDurationNanos.
    */
   default ClientContext getVelocityFromEndpoints(ClientContext initialValue, ClientContext targetValue, ClientContext initialVelocity) {
      return this.getVelocityFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
