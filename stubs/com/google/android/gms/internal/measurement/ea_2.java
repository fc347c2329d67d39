// Stand-in for Play services' measurement service proxy (obfuscated, not served): calls go to the service's binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class ea_2 extends o5_2 {
    public ea_2(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
