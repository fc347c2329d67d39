/*
 * Parcelable contact record holding a person name, a name, a token, tag strings and arrays of
 * phones, emails and addresses, written in the safe-parcel field layout.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.bridge.ParcelWriter;

public final class ContactParcel extends AbstractSafeParcelable {
    /**
     * ParcelCreator(14) rebuilds this type from a parcel, so its reading must agree with the field
     * ids written in writeToParcel.
     */
    public static final Parcelable.Creator<ContactParcel> CREATOR = new ParcelCreator(14);
    public SevenStringParcel personName;
    public String name;
    public String token;
    public Phone[] phones;
    public EmailParcel[] emails;
    public String[] tags;
    public AddressParcel[] addresses;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields use ids 2 to 8 in declaration order. Flags i are forwarded to personName and to each
        // typed array.
        int l = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.personName, i);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeString(parcel, 4, this.token);
        ParcelWriter.writeTypedArray(parcel, 5, this.phones, i);
        ParcelWriter.writeTypedArray(parcel, 6, this.emails, i);
        ParcelWriter.writeStringArray(parcel, 7, this.tags);
        ParcelWriter.writeTypedArray(parcel, 8, this.addresses, i);
        ParcelWriter.finishObject(parcel, l);
    }
}
