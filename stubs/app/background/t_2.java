// Stands in for camera-pipe (CameraX) session state under its R8 name.
package app.background;

public class t_2 {

}
