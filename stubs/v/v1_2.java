// Stands in for camera-pipe (CameraX) capture session factory under its R8 name.
package v;

public interface v1_2 {

}
