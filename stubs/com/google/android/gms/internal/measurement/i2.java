// Stand-in for the flag snapshot's parser (protobuf as shaded into Play services, not served): checks the wire format and keeps the message's bytes.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public final class i2 extends j1_2 {
    @Override
    public od a(InputStream stream, c1_2 registry) throws IOException {
        return new od(od.checkWireFormat(stream.readAllBytes()));
    }
}
