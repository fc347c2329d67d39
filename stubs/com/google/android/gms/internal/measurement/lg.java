// Stand-in for the flag storage's stream opener (Play services internals, not served).
package com.google.android.gms.internal.measurement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class lg {
    public static InputStream d(Object file) throws IOException {
        return new FileInputStream((File) file);
    }
}
