// Stands in for camera-pipe (CameraX) frame distributor state under its R8 name.
package ta;

public class f {

}
