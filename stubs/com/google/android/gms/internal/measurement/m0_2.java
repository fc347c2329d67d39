// Stand-in for the flag client's storage type (Play services internals, not served).
package com.google.android.gms.internal.measurement;

public enum m0_2 {
    FILE
}
