package shape;

import app.bridge.PathSegment;

/** A cut corner: a straight line across the corner at the origin, size times interpolation from it. */
public final class LineSegment extends PathSegment {
    @Override
    public void addSegment(PathBuilder path, float size, float interpolation) {
        float r = size * interpolation;
        path.moveTo(0, r);
        path.lineTo(r, 0);
    }
}
