// Stands in for camera-pipe (CameraX) camera device manager under its R8 name: Y is the camera component.
package app.core;

public class j3_2 {
    public Object Y;
}
