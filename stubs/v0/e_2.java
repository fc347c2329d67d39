// Stand-in for CameraX's StreamSharing use case (not served).
package v0;

public class e_2 extends app.tasks2.l2_2 {
}
