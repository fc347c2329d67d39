// Stand-in for the snapshot path's lazy parts (Play services internals, not served): kind 4 the directory for the serialized flags, kind 3 the file name.
package com.google.android.gms.internal.measurement;

import app.env.SnapshotDirectories;
import app.lazy.LazyValue;
import app.plugin.TaggedHandler;

public final class k5_2 implements LazyValue {
    private final TaggedHandler path;
    private final Object value;
    private final int kind;

    public k5_2(TaggedHandler path, Object value, int kind) {
        this.path = path;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            return ((SnapshotDirectories) path.slotOne).directoryFor((v0_2) value);
        }
        return value;
    }
}
