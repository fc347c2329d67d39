// Stand-in for a Play services registrar (R8 name b7.z1_2), handed in by Play services: E() gives the object it carries.
package b7;

public interface z1_2 {
    Object E();
}
