// Stand-in for protobuf's AbstractParser as shaded into Play services (not served).
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public abstract class j1_2 {
    public abstract k1_2 a(InputStream stream, c1_2 registry) throws IOException;
}
