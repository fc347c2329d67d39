// Stands in for a Play services measurement internal exception under R8's name: an unchecked error with a message or a cause.
package com.google.android.gms.internal.measurement;

public final class e0_2 extends RuntimeException {
    public e0_2(String message, int unused) {
        super(message);
    }

    public e0_2(Throwable cause, int unused) {
        super(cause);
    }
}
