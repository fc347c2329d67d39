// Stands in for the camera library's reference counter: each connection event raises the count.
package app.cameracore;

public interface ReferenceCounter {
    void incrementRefCount(ConnectionEvent event);
}
