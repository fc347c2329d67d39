/*
 * Holds an integer type code and an array of strings, and writes them to a Parcel as an object of
 * numbered fields. CREATOR is a ParcelCreator built with 9.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AddressParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AddressParcel> CREATOR;

    static {
        CREATOR = new ParcelCreator(9);
    }

    public int type;
    public String[] values;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int headerStart = ParcelWriter.beginObject(dest, 20293);
        // Ids start at 2, and id 1 is never written. type uses a 4-byte int header.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(type);
        ParcelWriter.writeStringArray(dest, 3, values);
        // finishObject takes the offset returned by beginObject, so every field write must sit
        // between these two calls.
        ParcelWriter.finishObject(dest, headerStart);
    }
}
