// Stand-in for camera-pipe's handle of an output stream, as registered with a camera.HandleRegistry.
package app.tasks2;

public class StreamHandle {
}
