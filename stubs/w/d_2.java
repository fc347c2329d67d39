// Stands in for camera-pipe (CameraX) CameraPipeComponent under its R8 name: the providers of the parts every graph shares (threads, parent job, registry, clocks, observers).
package w;

import l9.b_2;

public class d_2 {
    public b_2 A;
    public b_2 d;
    public b_2 f;
    public b_2 g;
    public b_2 m;
    public b_2 n;
    public b_2 o;
    public b_2 p;
    public b_2 r;
    public b_2 u;
    public b_2 w;
    public b_2 y;
    public b_2 z;
}
