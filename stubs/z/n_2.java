// Stands in for camera-pipe (CameraX) frame tracker under its R8 name.
package z;

public class n_2 {

}
