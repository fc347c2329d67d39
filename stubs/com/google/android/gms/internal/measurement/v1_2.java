// Stand-in for protobuf's InvalidProtocolBufferException as shaded into Play services (not served).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class v1_2 extends IOException {
    public v1_2(String message) {
        super(message);
    }
}
