// Stands in for an R8-merged holder (ML Kit's log event details, camera-pipe's Camera2 controller component): eleven open fields.
package app.bridge;

public class pe {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
