// Stands in for camera-pipe (CameraX) UseCaseCameraComponent under its R8 name: the providers of its parts, the config a, the graph callback b; a() and b() build the features and the sensor region.
package q;

public class c_2 {
    public q.a_2 a;
    public ha.c_2 b;
    public io.flutter.plugin.editing.a_2 z;
    public l9.b_2 A;
    public l9.b_2 B;
    public l9.b_2 C;
    public l9.b_2 D;
    public l9.b_2 E;
    public l9.b_2 F;
    public l9.b_2 G;
    public l9.b_2 H;
    public l9.b_2 I;
    public l9.b_2 d;
    public l9.b_2 e;
    public l9.b_2 f;
    public l9.b_2 g;
    public l9.b_2 h;
    public l9.b_2 i;
    public l9.b_2 j;
    public l9.b_2 k;
    public l9.b_2 l;
    public l9.b_2 m;
    public l9.b_2 n_3;
    public l9.b_2 o_3;
    public l9.b_2 p_3;
    public l9.b_2 q;
    public l9.b_2 r;
    public l9.b_2 s;
    public l9.b_2 t;
    public l9.b_2 u_3;
    public l9.b_2 v;
    public l9.b_2 w;
    public l9.b_2 x;
    public l9.b_2 y;

    public p.i_2 a() {
        return new p.i_2();
    }

    public n.k_2 b() {
        return new n.k_2();
    }
}
