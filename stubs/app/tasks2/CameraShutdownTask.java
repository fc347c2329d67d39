// Stand-in for CameraX camera-pipe's shutdown step (not served): the future of the shutdown under way.
package app.tasks2;

public final class CameraShutdownTask {
    public Object pending;
}
