// Stands in for camera-pipe (CameraX) configuration type under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package h0;

public class x0_2 {

}
