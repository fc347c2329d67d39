// Stands in for camera-pipe (CameraX) CameraGraphComponent under its R8 name: a is the graph module (config Y, camera group Z), the others provide the graph's parts.
package w;

import l9.b_2;

public class c_2 {
    public app.nativeshim.m_2 a;
    public b_2 b;
    public b_2 c;
    public b_2 d;
    public b_2 e;
    public b_2 f;
    public io.flutter.plugin.editing.a_2 g;
    public b_2 h;
    public b_2 i;
    public b_2 j;
    public b_2 k;
    public b_2 l;
    public b_2 m;
    public b_2 n;
    public b_2 o;
    public b_2 p;
    public b_2 q;
    public b_2 r;
}
