package app.codec;

import android.os.Parcel;

import app.remote.BinderWrapper;

public abstract class ParcelHelper {
    static {
        ClassLoader classLoader = ParcelHelper.class.getClassLoader();
    }

    /**
     * A null wrapper is written as a null binder, so the reader receives null.
     */
    public static void writeBinder(Parcel parcel, BinderWrapper binderWrapper) {
        if (binderWrapper == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(binderWrapper.asBinder());
        }
    }
}
