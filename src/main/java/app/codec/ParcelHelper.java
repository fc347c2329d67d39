/*
 * Provides static helpers that write an optional parcelable or binder into a Parcel and record
 * explicitly when the value is absent.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ParcelHelper {
    static {
        ClassLoader classLoader = ParcelHelper.class.getClassLoader();
    }

    /**
     * A null value is written as 0; otherwise 1, then the value.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 asks for no special write behaviour.
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * A null wrapper is written as a null binder instead of failing on asBinder.
     */
    public static void writeBinder(Parcel parcel, IObjectWrapper binderWrapper) {
        if (binderWrapper == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(binderWrapper.asBinder());
        }
    }
}
