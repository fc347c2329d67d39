// Stands in for ML Kit's log event details under its R8 name: the pe whose set fields are written.
package app.codec;

import app.bridge.pe;

public final class bh {
    public final pe details;

    public bh(pe details) {
        this.details = details;
    }
}
