// Stand-in for CameraX camera-pipe's graph event that ends the listener's stream.
package y;

public class i_2 implements o_2 {
}
