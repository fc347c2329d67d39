// Stand-in for CameraX's UseCaseConfig (not served).
package h0;

public interface d2_2 {
}
