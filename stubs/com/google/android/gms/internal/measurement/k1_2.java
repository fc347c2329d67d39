// Stand-in for protobuf's MessageLite as shaded into Play services (not served).
package com.google.android.gms.internal.measurement;

public interface k1_2 {
}
