// Stand-in for CameraX camera-pipe's camera-graph event.
package y;

public interface o_2 {
}
