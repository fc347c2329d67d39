/*
 * Immutable box in normalised coordinates. area() returns width times height only for boxes that
 * pass isValid() and 0 otherwise. Equality and hashing compare the raw bits of the four corners.
 */
package app.codec;

public final class PredictedArea {
    public final float xMin;
    public final float yMin;
    public final float xMax;
    public final float yMax;

    public PredictedArea(float xMin, float yMin, float xMax, float yMax) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    public final float area() {
        if (isValid()) {
            // For example, (0.1, 0.2, 0.5, 0.7) gives 0.4 × 0.5, about 0.2 in float arithmetic.
            return (this.xMax - this.xMin) * (this.yMax - this.yMin);
        }
        return 0.0f;
    }

    // Valid when the box lies within the unit square and has positive width and height.
    public final boolean isValid() {
        // NaN fails every comparison, so a box with any NaN corner is invalid and has area 0.
        return this.xMin >= 0.0f && this.xMin < this.xMax && this.xMax <= 1.0f && this.yMin >= 0.0f && this.yMin < this.yMax && this.yMax <= 1.0f;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PredictedArea) {
            PredictedArea other = (PredictedArea) obj;
            // Comparing bits, unlike ==, makes NaN equal to itself and 0.0f differ from -0.0f.
            return java.lang.Float.floatToIntBits(this.xMin) == java.lang.Float.floatToIntBits(other.xMin) && java.lang.Float.floatToIntBits(this.yMin) == java.lang.Float.floatToIntBits(other.yMin) && java.lang.Float.floatToIntBits(this.xMax) == java.lang.Float.floatToIntBits(other.xMax) && java.lang.Float.floatToIntBits(this.yMax) == java.lang.Float.floatToIntBits(other.yMax) && java.lang.Float.floatToIntBits(0.0f) == java.lang.Float.floatToIntBits(0.0f);
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same bit patterns as equals, so equal boxes hash alike.
        return ((((((((java.lang.Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003) ^ java.lang.Float.floatToIntBits(this.yMin)) * 1000003) ^ java.lang.Float.floatToIntBits(this.xMax)) * 1000003) ^ java.lang.Float.floatToIntBits(this.yMax)) * 1000003) ^ java.lang.Float.floatToIntBits(0.0f);
    }

    public final String toString() {
        return "PredictedArea{xMin=" + this.xMin + ", yMin=" + this.yMin + ", xMax=" + this.xMax + ", yMax=" + this.yMax + ", confidenceScore=" + 0.0f + "}";
    }
}
