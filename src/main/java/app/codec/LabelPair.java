/*
 * Parcelable pair of two strings, label and value, written as safe-parcel fields 2 and 3. The
 * flags argument i is not used.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.bridge.ParcelWriter;

public final class LabelPair extends AbstractSafeParcelable {
    /**
     * ParcelCreator(4) reads the pair back from a parcel.
     */
    public static final Parcelable.Creator<LabelPair> CREATOR = new ParcelCreator(4);
    public String label;
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObject(parcel, l);
    }
}
