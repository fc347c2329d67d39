// Stands in for camera-pipe (CameraX) compat flags under R8 names: the AE flash and AF region choices.
package p;

public class a_2 {

    public static final a_2 Y = new a_2();
    public static final a_2 Z = new a_2();
    public static final a_2 i0 = new a_2();
    public static final a_2 k0 = new a_2();
    public static final a_2 m0 = new a_2();
    public static final a_2 o0 = new a_2();
}
