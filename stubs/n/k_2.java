// Stands in for camera-pipe (CameraX) sensor region under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package n;

public class k_2 {

}
