package app.codec;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ParcelHelper {
    static {
        ClassLoader classLoader = ParcelHelper.class.getClassLoader();
    }

    /**
     * A null wrapper is written as a null binder, so the reader receives null.
     */
    public static void writeBinder(Parcel parcel, IObjectWrapper binderWrapper) {
        if (binderWrapper == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(binderWrapper.asBinder());
        }
    }
}
