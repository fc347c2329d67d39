// Stands in for camera-pipe (CameraX) camera state under its R8 name.
package app.camera.capture;

public class l_2 {

}
