/*
 * Maps an int to a PathSegment: 1 gives a CurveSegment, and 0 or any other value gives a
 * LineSegment.
 */
package app.bridge;

import shape.CurveSegment;
import shape.LineSegment;

public abstract class SegmentFactory {
    public static PathSegment create(int segmentType) {
        if (segmentType != 0) {
            if (segmentType != 1) {
                return new LineSegment();
            }
            return new CurveSegment();
        }
        return new LineSegment();
    }
}
