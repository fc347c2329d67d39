package app.codec;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.o5_2;

/**
 * Binder proxy that only passes its binder, string and int to the o5_2 constructor.
 */
public final class DetectorProxy extends o5_2
{
    public DetectorProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
