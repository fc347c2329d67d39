// Stands in for camera-pipe (CameraX) camera info under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package app.tasks2;

public class d0_2 {

}
