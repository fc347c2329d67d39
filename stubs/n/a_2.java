// Stands in for camera-pipe (CameraX) capture listener under its R8 name.
package n;

public class a_2 {

}
