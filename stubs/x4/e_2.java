// Stand-in for Play services' GoogleApiAvailability (R8 name x4.e_2): d is the shared instance.
package x4;

public class e_2 {
    public static final e_2 d = new e_2();
}
