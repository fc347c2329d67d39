// Stands in for camera-pipe (CameraX) request control under its R8 name.
package app.camera.capture;

public interface o0_2 {

}
