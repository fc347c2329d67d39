// Stand-in for the flag client's snapshot directory naming (Play services internals, not served): one directory per serialized flag set.
package app.env;

import com.google.android.gms.internal.measurement.v0_2;

import java.util.Arrays;

public final class SnapshotDirectories {
    public static final SnapshotDirectories DEFAULT = new SnapshotDirectories();

    public String directoryFor(v0_2 flags) {
        return "snapshots_" + Integer.toHexString(Arrays.hashCode(flags.n()));
    }
}
