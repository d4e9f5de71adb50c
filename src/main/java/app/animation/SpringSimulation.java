/*
 * Advances a damped spring toward targetPosition in closed form: updateValue takes the last
 * position, velocity and elapsed milliseconds and returns the new position and velocity packed
 * into one long. On the first call it precomputes the constants for the damping regime, guarded by
 * initialized, and reuses them afterwards. Ratios above 1 use two real exponents, exactly 1 decays
 * a linear term, and other ratios use decaying sine and cosine.
 */
package app.animation;

public final class SpringSimulation {
   public double angularFrequency;
   public boolean initialized;
   /**
    * Used only when dampingRatio > 1: coeffA = frequency·(−ratio + √(ratio²−1)) and coeffB =
    * frequency·(−ratio − √(ratio²−1)).
    */
   public double coeffA;
   public double coeffB;
   /**
    * frequency·√(1 − ratio²), set only for ratios from 0 up to but excluding 1.
    */
   public double dampedFrequency;
   public float dampingRatio;
   /**
    * Float.MAX_VALUE means unset; the first updateValue throws while it holds that value.
    */
   public float targetPosition;

   public final long updateValue(float lastPosition, float lastVelocity, long timeElapsed) {
      if (!this.initialized) {
         if (this.targetPosition == Float.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
         }

         float ratio = this.dampingRatio;
         double ratioValue = ratio;
         double ratioSquared = ratioValue * ratioValue;
         if (ratio > 1.0F) {
            double frequency = this.angularFrequency;
            double overDamping = ratioSquared - 1;
            this.coeffA = Math.sqrt(overDamping) * frequency + -ratio * frequency;
            double negativeRatio = -this.dampingRatio;
            double currentFrequency = this.angularFrequency;
            this.coeffB = negativeRatio * currentFrequency - Math.sqrt(overDamping) * currentFrequency;
         } else if (ratio >= 0.0F && ratio < 1.0F) {
            double frequency = this.angularFrequency;
            this.dampedFrequency = Math.sqrt(1 - ratioSquared) * frequency;
         }

         this.initialized = true;
      }

      // Works in displacement from the target, so each solution decays toward zero; e.g. 16 ms
      // elapsed becomes 0.016 s.
      float lastDisplacement = lastPosition - this.targetPosition;
      double seconds = timeElapsed / 1000.0;
      float ratio = this.dampingRatio;
      double newPosition;
      double newValueVelocity;
      if (ratio > 1.0F) {
         // Over-damped
         double displacement = lastDisplacement;
         double minusRoot = this.coeffB;
         double velocity = lastVelocity;
         double plusRoot = this.coeffA;
         // Chosen so x(t) = c1·e^(coeffB·t) + c2·e^(coeffA·t) gives x(0) = displacement and x'(0)
         // = velocity.
         double firstCoefficient = displacement - (minusRoot * displacement - velocity) / (minusRoot - plusRoot);
         double secondCoefficient = (displacement * minusRoot - velocity) / (minusRoot - plusRoot);
         double minusTerm = Math.exp(minusRoot * seconds) * firstCoefficient;
         newPosition = Math.exp(this.coeffA * seconds) * secondCoefficient + minusTerm;
         double currentMinusRoot = this.coeffB;
         double minusVelocity = Math.exp(currentMinusRoot * seconds) * (firstCoefficient * currentMinusRoot);
         double currentPlusRoot = this.coeffA;
         newValueVelocity = Math.exp(currentPlusRoot * seconds) * (secondCoefficient * currentPlusRoot) + minusVelocity;
      } else if (ratio == 1.0F) {
         // Critically damped
         double frequency = this.angularFrequency;
         double displacement = lastDisplacement;
         // x(t) = (displacement + slope·t)·e^(−frequency·t) with slope = frequency·displacement +
         // velocity; velocity is slope·e^(−frequency·t) − frequency·x(t).
         double slope = frequency * displacement + lastVelocity;
         double linear = slope * seconds + displacement;
         newPosition = Math.exp(-frequency * seconds) * linear;
         double decayed = Math.exp(-this.angularFrequency * seconds) * linear;
         double currentFrequency = this.angularFrequency;
         newValueVelocity = Math.exp(-currentFrequency * seconds) * slope + decayed * -currentFrequency;
      } else {
         // Under-damped
         double inverseDamped = 1 / this.dampedFrequency;
         double frequency = this.angularFrequency;
         double displacement = lastDisplacement;
         // x(t) = e^(−ratio·frequency·t)·(displacement·cos + sinCoefficient·sin) at
         // dampedFrequency·t; velocity differentiates that product.
         double sinCoefficient = (ratio * frequency * displacement + lastVelocity) * inverseDamped;
         double decay = Math.exp(-ratio * frequency * seconds);
         double cosTerm = Math.cos(this.dampedFrequency * seconds) * displacement;
         newPosition = decay * (Math.sin(this.dampedFrequency * seconds) * sinCoefficient + cosTerm);
         double currentFrequency = this.angularFrequency;
         float currentRatio = this.dampingRatio;
         double currentDecay = Math.exp(-currentRatio * currentFrequency * seconds);
         double damped = this.dampedFrequency;
         double sinTerm = Math.sin(damped * seconds) * (-damped * displacement);
         double currentDamped = this.dampedFrequency;
         newValueVelocity = (Math.cos(currentDamped * seconds) * (sinCoefficient * currentDamped) + sinTerm) * currentDecay + -currentFrequency * newPosition * currentRatio;
      }

      // Position in the high 32 bits, velocity in the low 32 bits
      long positionBits = Float.floatToRawIntBits((float) (newPosition + this.targetPosition));
      // The mask stops the velocity's int bits from sign-extending into the high half, where the
      // absolute position (target added back) lives.
      return Float.floatToRawIntBits((float) newValueVelocity) & 0xffffffffL | positionBits << 32;
   }
}
