/*
 * Writes fourteen string fields into a Parcel as one framed object, so they can cross a process
 * boundary. Instances are rebuilt through the shared CREATOR. Each field is written under an id
 * equal to its name's numeric suffix, and the writes run from 2 to 15 in order between beginObject
 * and finishObject.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.ParcelWriter;

public final class DriverLicenseParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Satisfies the Parcelable contract that a public static CREATOR exists; it is a ParcelCreator
     * selected by the argument 27.
     */
    public static final Parcelable.Creator<DriverLicenseParcel> CREATOR = new ParcelCreator(27);
    public String stringField2;
    public String stringField3;
    public String stringField4;
    public String stringField5;
    public String stringField6;
    public String stringField7;
    public String stringField8;
    public String stringField9;
    public String stringField10;
    public String stringField11;
    public String stringField12;
    public String stringField13;
    public String stringField14;
    public String stringField15;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObject at the end, so every field write
        // must stay between the two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // The field id and the field name's suffix always match here, for example stringField9
        // under id 9. Changing an id changes the written layout that any reader of this parcel
        // depends on.
        ParcelWriter.writeString(parcel, 2, this.stringField2);
        ParcelWriter.writeString(parcel, 3, this.stringField3);
        ParcelWriter.writeString(parcel, 4, this.stringField4);
        ParcelWriter.writeString(parcel, 5, this.stringField5);
        ParcelWriter.writeString(parcel, 6, this.stringField6);
        ParcelWriter.writeString(parcel, 7, this.stringField7);
        ParcelWriter.writeString(parcel, 8, this.stringField8);
        ParcelWriter.writeString(parcel, 9, this.stringField9);
        ParcelWriter.writeString(parcel, 10, this.stringField10);
        ParcelWriter.writeString(parcel, 11, this.stringField11);
        ParcelWriter.writeString(parcel, 12, this.stringField12);
        ParcelWriter.writeString(parcel, 13, this.stringField13);
        ParcelWriter.writeString(parcel, 14, this.stringField14);
        ParcelWriter.writeString(parcel, 15, this.stringField15);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
