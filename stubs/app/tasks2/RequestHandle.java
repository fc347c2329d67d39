// Stand-in for camera-pipe's handle of a capture request, as registered with a camera.HandleRegistry.
package app.tasks2;

public class RequestHandle {
}
