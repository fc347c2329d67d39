// Stand-in for a Play services client (obfuscated, not served); Play services' remote process is a host: t() is the connected service.
package com.google.android.gms.internal.measurement;

public class fa_2 {
    public final Object service;

    public fa_2(Object service) {
        this.service = service;
    }

    public Object t() {
        return service;
    }
}
