// Stands in for camera-pipe (CameraX) zoom control under its R8 name.
package app.background;

public class e2_2 {

}
