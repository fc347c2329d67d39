// Stands in for CameraX's InternalInitState under R8's names.
package b0;

public enum z_2 {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
