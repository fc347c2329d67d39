// Stand-in for CameraX camera-pipe's thread name (not served): a name under a parent.
package threads;

public final class ThreadName {
    public final String name;

    public ThreadName(String name) {
        this.name = name;
    }
}
