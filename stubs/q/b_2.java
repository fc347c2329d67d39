// Stands in for camera-pipe (CameraX) use-case camera module holder under its R8 name: a is the module; a() checks it is set.
package q;

public class b_2 {
    public a5.f a;

    public void a() {
        if (a == null) {
            throw new IllegalStateException("module not set");
        }
    }
}
