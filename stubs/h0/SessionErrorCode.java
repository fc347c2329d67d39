// Stand-in for CameraX's SessionConfig.SessionError (not served).
package h0;

public enum SessionErrorCode {
    SESSION_ERROR_SURFACE_NEEDS_RESET
}
