package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Five strings go out under ids 2 to 6, then two nested CalendarDateTimeParcel values under ids 7 and 8.
 */
public final class CalendarEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CalendarEventParcel> CREATOR = new ParcelCreator(12);
    public CalendarDateTimeParcel primaryItem;
    public CalendarDateTimeParcel secondaryItem;
    public String titleText;
    public String subtitle;
    public String summary;
    public String detail;
    public String footer;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObject must receive this position after the last field so the frame is closed.
        int beginHeader = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.titleText);
        ParcelWriter.writeString(parcel, 3, this.subtitle);
        ParcelWriter.writeString(parcel, 4, this.summary);
        ParcelWriter.writeString(parcel, 5, this.detail);
        ParcelWriter.writeString(parcel, 6, this.footer);
        // The nested parcels are written with the same flags value i that this call received.
        ParcelWriter.writeParcelable(parcel, 7, this.primaryItem, i);
        ParcelWriter.writeParcelable(parcel, 8, this.secondaryItem, i);
        ParcelWriter.finishObject(parcel, beginHeader);
    }
}
