// Stands in for camera-pipe (CameraX) time source under its R8 name.
package x;

public class j_2 {

}
