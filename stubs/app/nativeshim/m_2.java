// Stands in for camera-pipe (CameraX) CameraGraph module under its R8 name: Y is the graph config, Z the camera group.
package app.nativeshim;

public class m_2 {
    public Object Y;
    public Object Z;
}
