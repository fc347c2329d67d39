// Stand-in for the flag client's logger (Play services internals, not served): formats and logs through java.util.logging.
package com.google.android.gms.internal.measurement;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class h_2 {
    public static void h(Level level, Object tag, Throwable error, String format, Object... args) {
        Logger.getLogger(String.valueOf(tag)).log(level, String.format(format, args), error);
    }
}
