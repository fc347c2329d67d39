// Stand-in for the flag snapshot message (protobuf as shaded into Play services, not served): its encoded bytes, checked as protobuf wire format.
package com.google.android.gms.internal.measurement;

public final class od implements k1_2 {
    private static final od DEFAULT = new od(new byte[0]);
    public final byte[] bytes;

    public od(byte[] bytes) {
        this.bytes = bytes;
    }

    public static od A() {
        return DEFAULT;
    }

    /** The generated message's dynamic method: 7 gives its parser. */
    public Object s(int method) {
        if (method == 7) {
            return new i2();
        }
        throw new UnsupportedOperationException();
    }

    /** Walks every field (varint, 64-bit, length-delimited, 32-bit); a malformed message throws v1_2. */
    static byte[] checkWireFormat(byte[] data) throws v1_2 {
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = varint(data, pos);
            int type = (int) (tag & 7);
            if (tag >>> 3 == 0) {
                throw new v1_2("Protocol message contained an invalid tag (zero).");
            }
            if (type == 0) {
                varint(data, pos);
            } else if (type == 1 || type == 5) {
                pos[0] += type == 1 ? 8 : 4;
            } else if (type == 2) {
                int length = (int) varint(data, pos);
                pos[0] += length;
            } else {
                throw new v1_2("Protocol message tag had invalid wire type.");
            }
            if (pos[0] > data.length) {
                throw new v1_2("While parsing a protocol message, the input ended unexpectedly.");
            }
        }
        return data;
    }

    private static long varint(byte[] data, int[] pos) throws v1_2 {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new v1_2("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new v1_2("CodedInputStream encountered a malformed varint.");
    }
}
