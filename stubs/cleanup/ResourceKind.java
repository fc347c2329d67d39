// Stand-in for CameraX camera-pipe's kinds of resource registered for cleanup (not served).
package cleanup;

public enum ResourceKind {
    THREAD
}
