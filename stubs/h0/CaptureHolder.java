// Stand-in for CameraX's capture request holder (not served): the callback that hears the capture finish.
package h0;

public final class CaptureHolder {
    public final Object callback;

    public CaptureHolder(Object callback) {
        this.callback = callback;
    }
}
