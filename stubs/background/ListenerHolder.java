// Stand-in for CameraX camera-pipe's timeout waiter (not served): the listener it tells, cleared when it is done.
package background;

public final class ListenerHolder {
    public Object listener;
}
