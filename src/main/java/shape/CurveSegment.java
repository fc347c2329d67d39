package shape;

import app.bridge.PathSegment;

/** A rounded corner: a curve around the corner at the origin, size times interpolation from it. */
public final class CurveSegment extends PathSegment {
    @Override
    public void addSegment(PathBuilder path, float size, float interpolation) {
        float r = size * interpolation;
        path.moveTo(0, r);
        path.quadTo(0, 0, r, 0);
    }
}
