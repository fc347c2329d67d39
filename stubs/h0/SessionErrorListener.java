// Stand-in for CameraX's SessionConfig.ErrorListener (not served).
package h0;

public interface SessionErrorListener {
    void onError(SessionConfiguration2 config, SessionErrorCode error);
}
