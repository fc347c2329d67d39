/*
 * Holds a calendar date and time with a flag and a label, and writes them into an Android Parcel
 * as one framed object. writeToParcel opens the frame, writes each field under its own numeric id,
 * then closes the frame with the position it got at the start.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CalendarDateTimeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CalendarDateTimeParcel> CREATOR = new ParcelCreator(11);
    public int year;
    public boolean flag;
    public int hours;
    public String label;
    public int month;
    public int seconds;
    public int day;
    public int minutes;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObject needs the position returned here to close the frame, so every field write
        // has to sit between these two calls.
        int beginHeader = ParcelWriter.beginObject(parcel, 20293);
        // Each int goes out as a header with its field id and size 4, followed by the value. Ids 2
        // to 7 carry year, month, day, hours, minutes and seconds in that order, which is not the
        // order the fields are declared in.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.year);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.month);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.day);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.hours);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.minutes);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.seconds);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under id 8.
        parcel.writeInt(this.flag ? 1 : 0);
        // The label is written under id 9 by writeString, with no separate writeHeader call,
        // unlike the int fields.
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObject(parcel, beginHeader);
    }
}
