/*
 * Declares one abstract hook taking a PathBuilder and an x, y point.
 */
package app.bridge;

import androidx.annotation.NonNull;
import shape.PathBuilder;

public abstract class PathSegment {
    public abstract void addSegment(@NonNull PathBuilder path, float x, float y);
}
