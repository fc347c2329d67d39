// Stands in for camera-pipe (CameraX) surface tracker under its R8 name.
package s;

public class d_2 {

}
