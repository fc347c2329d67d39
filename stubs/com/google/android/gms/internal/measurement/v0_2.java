// Stand-in for protobuf's ByteString as shaded into Play services (not served): b() is the size, n() a copy of the bytes.
package com.google.android.gms.internal.measurement;

public final class v0_2 {
    private final byte[] bytes;

    public v0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int b() {
        return bytes.length;
    }

    public byte[] n() {
        return bytes.clone();
    }
}
