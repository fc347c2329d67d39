// Stands in for CameraX's shutdown step under R8's names: kind 0 unbinds all of a provider's use cases.
package x0;

public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((i4.s_2) target).unbindAll();
    }
}
