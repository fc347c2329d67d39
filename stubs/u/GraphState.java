// Stand-in for CameraX camera-pipe's GraphState (not served).
package u;

public enum GraphState {
    STARTING
}
