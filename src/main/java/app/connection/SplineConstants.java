/*
 * Holds the deceleration rate ln(0.78) / ln(0.9), about 2.358, which FlingSolver uses for its
 * exponents.
 */
package app.connection;

public abstract class SplineConstants {
    public static final float decelerationRate = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
