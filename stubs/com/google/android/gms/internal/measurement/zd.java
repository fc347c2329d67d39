// Stand-in for the flag client's synchronous file storage (Play services internals, not served): reads file: URIs.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class zd {
    /** Reads and parses the snapshot at the URI; a missing file throws FileNotFoundException, a malformed one v1_2. */
    public Object a(Uri uri, qb_2 options) throws IOException {
        try (InputStream stream = lg.d(b(uri))) {
            return new rb_2(od.checkWireFormat(stream.readAllBytes()));
        }
    }

    public Object b(Uri uri) {
        return new File(uri.getPath());
    }
}
