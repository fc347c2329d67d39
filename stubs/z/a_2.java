// Stands in for camera-pipe (CameraX) camera backend under its R8 name: d holds the camera devices.
package z;

public class a_2 {
    public Object d;
}
