// Stands in for a Play services internal five-slot holder (a builder whose slots its users read back).
package com.google.android.gms.internal.measurement;

public final class ue {
    public Object Y;
    public Object Z;
    public Object i0;
    public Object j0;
    public Object k0;

    public ue(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.Y = first;
        this.Z = second;
        this.i0 = third;
        this.j0 = fourth;
        this.k0 = fifth;
    }

    /** As a provider: the value it holds. */
    public Object get() {
        return Y;
    }
}
