// Stands in for CameraX's provider listener entry under R8's names: a is the provider it belongs to.
package h0;

public final class i0 {
    public final Object a;

    public i0(Object provider) {
        this.a = provider;
    }
}
