// Stands in for camera-pipe (CameraX) graph type under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package v;

public class v_2 {

}
