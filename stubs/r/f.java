// Stands in for camera-pipe (CameraX) capture callbacks under its R8 name.
package r;

public class f {

}
