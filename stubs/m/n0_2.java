// Stands in for CameraX's ZoomState under its R8 name: a the ratio, b its minimum, c its maximum, d the linear zoom if set.
package m;

public final class n0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final Float d;

    public n0_2(float ratio, float minRatio, float maxRatio, Float linearZoom) {
        this.a = ratio;
        this.b = minRatio;
        this.c = maxRatio;
        this.d = linearZoom;
    }
}
