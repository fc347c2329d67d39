// Stands in for camera-pipe (CameraX) camera features under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package p;

public class i_2 {

}
