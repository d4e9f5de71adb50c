/*
 * An immutable pair of floats returned by SplineTable.getSplinePosition: the interpolated distance
 * and the local slope, stored as the velocity coefficient. equals compares the fields with
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode combines the fields as 31 *
 * hash(distance) + hash(velocity), which keeps it consistent with that equality.
 */
package app.connection;

import io.sentry.KeyStoreProvider;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Float.hashCode(this.distanceCoefficient) * 31;
        return Float.hashCode(this.velocityCoefficient) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        return KeyStoreProvider.appendAndClose(sb, this.velocityCoefficient, ')');
    }
}
