/*
 * Turns a fling start velocity into a sample with a distance and a duration in milliseconds, using
 * a logarithmic spline-deceleration model scaled by friction and screen density.
 */
package app.connection;

import unit.Density;

public final class FlingSolver {
    public final float decelerationFactor;
    public final float friction;

    public FlingSolver(float f, Density density) {
        this.friction = f;
        // 386.0878 * 160 * 0.84 times the density. For example, density 2 gives about 103,780.
        this.decelerationFactor = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingSample sample(float f) {
        double splineDeceleration = splineDeceleration(f);
        double d = SplineConstants.decelerationRate;
        double d2 = d - 1.0d;
        // With d = decelerationRate, the exponent d/(d-1) on the log term gives the distance and
        // 1/(d-1) gives the duration in seconds, which is then multiplied by 1000.
        return new FlingSample(f, (float) (this.friction * this.decelerationFactor * Math.exp((d / d2) * splineDeceleration)), (long) (Math.exp(splineDeceleration / d2) * 1000.0d));
    }

    public final double splineDeceleration(float f) {
        // A velocity of zero makes this log(0), which is negative infinity.
        return Math.log((double) (Math.abs(f) * 0.35f) / (this.friction * this.decelerationFactor));
    }
}
