// Stands in for camera-pipe (CameraX) CameraMetadata under its R8 name.
package u;

public interface r_2 {

}
