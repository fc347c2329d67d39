// Stand-in for CameraX camera-pipe's thread naming (not served): the root and its children.
package threads;

public final class ThreadNames {
    public static final ThreadName ROOT = new ThreadName("");

    public static ThreadName child(ThreadName parent, String name) {
        return new ThreadName(parent.name.isEmpty() ? name : parent.name + "-" + name);
    }
}
