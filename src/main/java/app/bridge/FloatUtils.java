/*
 * Tests a float against twice its own ulp.
 */
package app.bridge;

public abstract class FloatUtils {
    public static final boolean isNearZero(float value) {
        // True only for ±0 and ±Float.MIN_VALUE; NaN and infinities give false.
        return Math.abs(value) < Math.ulp(Math.abs(value)) * 2.0;
    }
}
