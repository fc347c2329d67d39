/*
 * Wraps one android.graphics.Path, so path segments draw a shape's outline through moveTo, lineTo
 * and quadTo calls that go straight to it.
 */
package shape;

import android.graphics.Path;

/** Builds a shape's outline as a Path. */
public final class PathBuilder {
    public final Path path = new Path();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void quadTo(float controlX, float controlY, float x, float y) {
        path.quadTo(controlX, controlY, x, y);
    }
}
