// Stand-in for CameraX's ImageCapture use case (not served).
package app.tasks2;

public class a1_2 extends l2_2 {
}
