// Stands in for camera-pipe (CameraX) camera registry under its R8 name; a type of the camera graph that carries nothing the app reads.
package w;

public class b_2 {
}
