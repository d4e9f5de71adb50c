/*
 * Precomputes a 101-entry table that samples a cubic spline on [0, 1], then answers position
 * lookups by linear interpolation between neighbouring samples. The static initializer runs once,
 * when the class loads. For each of 100 inputs it bisects for the curve parameter at which one
 * cubic equals the input, then stores the other cubic at that parameter. getSplinePosition reads
 * the table and returns the interpolated value together with the segment slope.
 */
package app.connection;

import io.sentry.KeyStoreProvider;

public abstract class SplineTable {
    public static final float[] splineValues = new float[101];

    // Solves the spline curve by bisection for each of the 100 sample points
    static {
        float[] fArr = new float[101];
        float f5 = 0.0f;
        float f6 = 0.0f;
        // f5 and f6 are never reset, so each bisection starts from the previous lower bound. This
        // works because the target i/100 rises with i.
        for (int i = 0; i < 100; i++) {
            float f7 = i / 100.0f;
            float f8 = 1.0f;
            float f;
            float f10;
            float f3;
            float fCube;
            while (true) {
                f = ((f8 - f5) / 2.0f) + f5;
                f10 = 1.0f - f;
                f3 = f * 3.0f * f10;
                fCube = f * f * f;
                float estimate = (((f * 0.35000002f) + (f10 * 0.175f)) * f3) + fCube;
                // The loop stops once the estimate is within 1e-5 of the target. It has no
                // iteration cap.
                if (Math.abs(estimate - f7) < 0.00001d) {
                    break;
                } else if (estimate > f7) {
                    f8 = f;
                } else {
                    f5 = f;
                }
            }
            // Evaluates the second cubic, with coefficients 0.5 and 1, at the parameter just
            // found. This maps input i/100 to table entry i.
            splineValues[i] = (((f10 * 0.5f) + f) * f3) + fCube;
            float f11 = 1.0f;
            float f2;
            float f12;
            float f4;
            float f2Cube;
            while (true) {
                f2 = ((f11 - f6) / 2.0f) + f6;
                f12 = 1.0f - f2;
                f4 = f2 * 3.0f * f12;
                f2Cube = f2 * f2 * f2;
                float estimate = (((f12 * 0.5f) + f2) * f4) + f2Cube;
                if (Math.abs(estimate - f7) < 0.00001d) {
                    break;
                } else if (estimate > f7) {
                    f11 = f2;
                } else {
                    f6 = f2;
                }
            }
            fArr[i] = (((f2 * 0.35000002f) + (f12 * 0.175f)) * f4) + f2Cube;
        }
        // The loop fills only indices 0 to 99, so the end point is pinned to 1 here.
        fArr[100] = 1.0f;
        splineValues[100] = 1.0f;
    }

    public static FlingResult getSplinePosition(float f) {
        float f2;
        // For example, f = 0.253 gives i = 25, so the result interpolates between entries 25 and
        // 26 with slope (v26 - v25) / 0.01.
        int i = (int) (100 * f);
        float f3 = 0.0f;
        // Inputs are expected in [0, 1]. At 1 or above, the table is skipped and the result is
        // position 1 with slope 0, which keeps i + 1 from passing index 100.
        if (i < 100) {
            float f4 = i / 100.0f;
            float f5 = (i + 1) / 100.0f;
            float[] fArr = splineValues;
            float f6 = fArr[i];
            float f7 = (fArr[i + 1] - f6) / (f5 - f4);
            f2 = KeyStoreProvider.interpolate(f, f4, f7, f6);
            f3 = f7;
        } else {
            f2 = 1.0f;
        }
        return new FlingResult(f2, f3);
    }
}
