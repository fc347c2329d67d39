// Stands in for a frame's work that runs on the render thread.
package app.render;

public interface FrameTask {
    void execute();
}
