package a5;

/** Builder of the six duration statistics that SixLongHolder copies. */
public final class Holder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
