// Stands in for CameraX's camera state value, as a state listener is handed it.
package app.tasks2;

public final class CameraState {
    public final String state;

    public CameraState(String state) {
        this.state = state;
    }
}
