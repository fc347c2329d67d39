// Stands in for camera-pipe (CameraX) graph state store under its R8 name.
package y;

public class w_2 {

}
