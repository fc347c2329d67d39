// Stand-in for the flag storage's read options (Play services internals, not served): X reads leniently.
package com.google.android.gms.internal.measurement;

public final class qb_2 {
    public boolean X;
}
