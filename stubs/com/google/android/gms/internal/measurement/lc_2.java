// Stand-in for the flag store's per-owner entry (Play services internals, not served): ordered by owner, compared with an owner name too.
package com.google.android.gms.internal.measurement;

public final class lc_2 implements Comparable<Object> {
    public final String X;
    public volatile byte[] bytes;

    public lc_2(byte[] bytes, String owner) {
        this.bytes = bytes;
        X = owner;
    }

    public void a(byte[] newBytes) {
        bytes = newBytes;
    }

    @Override
    public int compareTo(Object other) {
        return X.compareTo(other instanceof lc_2 ? ((lc_2) other).X : (String) other);
    }
}
