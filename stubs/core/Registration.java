// Stand-in for CameraX camera-pipe's event listener registration (not served): the holder of the sink its events go to.
package core;

public final class Registration {
    public final SinkHolder holder = new SinkHolder();

    public static final class SinkHolder {
        public Object sink;
    }
}
