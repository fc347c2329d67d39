// Stands in for a camera-pipe action callback handed to a dispatcher.
package core;

public interface ActionCallback {
}
