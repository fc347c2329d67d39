// Stand-in for a Play services service-interface proxy.
package service;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.o5_2;

public class ServiceProxy extends o5_2 {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
