// Stand-in for CameraX's ImageAnalysis use case (not served).
package app.tasks2;

public class q0_2 extends l2_2 {
}
