// Stands in for camera-pipe (CameraX) capture state under its R8 name.
package z;

public class x_2 {

}
