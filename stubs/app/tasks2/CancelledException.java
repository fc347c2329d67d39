// Stand-in for CameraX's operation-cancelled exception under the name the files use.
package app.tasks2;

public class CancelledException extends Exception {
    public CancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
