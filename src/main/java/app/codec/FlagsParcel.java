package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Field ids 2 to 8 are written as 4-byte int entries, and id 9 holds the label string.
 */
public final class FlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator(11);
    public int firstInt;
    public boolean flag;
    public int fourthInt;
    public String label;
    public int secondInt;
    public int sixthInt;
    public int thirdInt;
    public int fifthInt;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObject needs the position returned here to close the frame, so every field write
        // has to sit between these two calls.
        int beginHeader = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.firstInt);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondInt);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fourthInt);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fifthInt);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.sixthInt);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObject(parcel, beginHeader);
    }
}
