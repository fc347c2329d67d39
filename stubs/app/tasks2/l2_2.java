// Stand-in for CameraX's UseCase (not served): the capture type of its current config.
package app.tasks2;

public abstract class l2_2 {
    public String captureType;
}
