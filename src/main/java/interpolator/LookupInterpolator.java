/*
 * Maps an input in 0 to 1 onto a table of samples that are spaced evenly over that range. Inputs
 * outside the range clamp to 0 or 1. Inputs inside the range blend the two neighbouring samples.
 */
package interpolator;

import android.view.animation.Interpolator;

import io.sentry.g3_2;

/**
 * Interpolates linearly between evenly spaced values of a lookup table.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        float normalizedRange = 1.0F;
        // Spacing between samples; for 5 values step is 1/4 = 0.25. The table needs at least two
        // values for a positive step.
        step = normalizedRange / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Clamps return 0 and 1 themselves, not the first and last table entries.
        if (input >= 1.0F) {
            return 1.0F;
        }
        else if (input <= 0.0F) {
            return 0.0F;
        }
        else {
            float[] table = this.values;
            // The min keeps position + 1 inside the table. Example with 5 values and input 0.6: 4
            // * 0.6 = 2.4 becomes 2, so quantized = 0.5 and diff = (0.6 - 0.5) / 0.25 = 0.4,
            // blending table[2] and table[3].
            int position = Math.min((int)((float)(table.length - 1) * input), table.length - 2);
            float quantized = (float)position * this.step;
            float diff = (input - quantized) / this.step;
            float firstVal = table[position];
            float secondVal = table[position + 1];
            return g3_2.b(secondVal, firstVal, diff, firstVal);
        }
    }
}
