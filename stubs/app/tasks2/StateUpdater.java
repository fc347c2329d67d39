// Stands in for a CameraX state holder whose update runs on its executor.
package app.tasks2;

public interface StateUpdater {
    void update();
}
