// Stand-in for protobuf's CodedInputStream defaults as shaded into Play services (not served): the recursion limit.
package com.google.android.gms.internal.measurement;

public final class q0_2 {
    public static final int a = 100;
}
