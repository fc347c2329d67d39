// Stand-in for CameraX's frame rate range (not served): lower and upper fps, 0 for unspecified.
package camera;

public final class Range {
    public final int lower;
    public final int upper;

    public Range(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
