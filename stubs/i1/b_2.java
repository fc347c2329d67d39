// Stands in for AndroidX core's Insets under R8's name: e is Insets.NONE.
package i1;

public final class b_2 {
    public static final b_2 e = new b_2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public b_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
