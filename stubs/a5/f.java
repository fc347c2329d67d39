// Stands in for Firebase components' container under R8's name, as the installations registrar takes it; merged with camera-pipe's graph module, whose six slots its users fill and read back.
package a5;

public class f implements j7.c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
