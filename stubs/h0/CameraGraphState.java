// Stand-in for CameraX's CameraInternal.State (not served): the states a camera graph's tracker reports.
package h0;

public enum CameraGraphState {
    CLOSING,
    CLOSED
}
