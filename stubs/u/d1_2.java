// Stands in for camera-pipe (CameraX) graph listener under its R8 name.
package u;

public interface d1_2 {

}
