// Stands in for camera-pipe (CameraX) default graph listener under its R8 name.
package y;

public class x_2 implements u.d1_2 {

}
