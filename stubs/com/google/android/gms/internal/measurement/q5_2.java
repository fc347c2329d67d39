// Stand-in for Play services' parcel helper (obfuscated, not served).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class q5_2 {
    /** Writes the interface's binder, or null. */
    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
