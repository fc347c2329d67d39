/*
 * Carries seven strings as a safe parcelable. The constructor stores the strings, and
 * writeToParcel writes each one as a tagged field inside a single object block.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SevenStringParcel extends AbstractSafeParcelable {
    /**
     * Parcelable requires this public static CREATOR field so that instances can be read back from
     * a parcel.
     */
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new ParcelCreator(22);
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final String sixthString;
    public final String seventhString;

    public SevenStringParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.fourthString = str4;
        this.fifthString = str5;
        this.sixthString = str6;
        this.seventhString = str7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObject is handed to finishObject, so all field writes must sit between the two
        // calls.
        int l = ParcelWriter.beginObject(parcel, 20293);
        // Ids 1 to 7 follow field order. Changing an id or swapping two of these lines changes the
        // layout that any reader sees.
        ParcelWriter.writeString(parcel, 1, this.firstString);
        ParcelWriter.writeString(parcel, 2, this.secondString);
        ParcelWriter.writeString(parcel, 3, this.thirdString);
        ParcelWriter.writeString(parcel, 4, this.fourthString);
        ParcelWriter.writeString(parcel, 5, this.fifthString);
        ParcelWriter.writeString(parcel, 6, this.sixthString);
        ParcelWriter.writeString(parcel, 7, this.seventhString);
        ParcelWriter.finishObject(parcel, l);
    }
}
