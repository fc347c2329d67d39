// Stands in for camera-pipe (CameraX) camera state adapter under its R8 name; a type of the camera graph under its R8 name; it carries nothing the app reads.
package m;

public class c_2 {

}
