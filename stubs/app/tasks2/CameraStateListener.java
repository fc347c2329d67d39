// Stands in for CameraX's camera state observer: told each new state.
package app.tasks2;

public interface CameraStateListener {
    void forward(CameraState state);
}
