/*
 * Immutable pair of a Point2 and a float weight, neither of them validated.
 */
package app.codec;

public final class WeightedPoint {
    public final Point2 point;
    public final float weight;

    public WeightedPoint(Point2 point, float weight) {
        this.point = point;
        this.weight = weight;
    }
}
