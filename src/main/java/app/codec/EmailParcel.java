/*
 * Writes one int and three strings into a Parcel as a framed object. The int goes first under id
 * 2, and the strings follow under ids 3 to 5.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.ParcelWriter;

public final class EmailParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailParcel> CREATOR = new ParcelCreator(0);
    public int type;
    public String stringField2;
    public String stringField3;
    public String stringField4;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int type = this.type;
        // The int has no helper write, so its header for id 2 is written by hand with the argument
        // 4. The raw value must come right after that header.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // Ids here run one above each name's suffix, because id 2 is already taken by type:
        // stringField2 is written under 3 and stringField4 under 5.
        ParcelWriter.writeString(parcel, 3, this.stringField2);
        ParcelWriter.writeString(parcel, 4, this.stringField3);
        ParcelWriter.writeString(parcel, 5, this.stringField4);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
