// Stand-in for CameraX camera-pipe's device-manager request (the queue that kind 7 of ServiceCallback prunes).
package app.core;

public interface i1_2 {
}
