// Stand-in for CameraX's Preview use case (not served).
package app.tasks2;

public class r1_2 extends l2_2 {
}
