/*
 * Mutable holder for decoded barcode data: format codes, raw and display text, raw bytes, corner
 * points, a number, a flag, and one nested parcelable for each structured payload kind.
 * writeToParcel writes the fields under ids 2 to 18 in a fixed order that differs from the
 * declaration order. The id, not the field name, is what a reader matches on. sms and urlBookmark
 * share the LabelPair type and are told apart only by their ids, 9 and 11.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeDataParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BarcodeDataParcel> CREATOR;

    static {
        CREATOR = new ParcelCreator(10);
    }

    public int valueFormat;
    public String rawValue;
    public GeoPoint geoPoint;
    public WiFi wifi;
    public ContactParcel contactInfo;
    public Phone phone;
    public int format;
    public byte[] rawBytes;
    public boolean flag;
    public Point[] cornerPoints;
    public DriverLicenseParcel driverLicense;
    public String displayValue;
    public EmailParcel email;
    public double number;
    public CalendarEventParcel calendarEvent;
    public LabelPair sms;
    public LabelPair urlBookmark;
    public BarcodeDataParcel() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int headerStart = ParcelWriter.beginObject(dest, 20293);
        // n is reused below for the flag, so format must be written before n is reassigned.
        int n = this.format;
        // A primitive int gets an explicit header with size 4, followed by the raw value. There is
        // no id 1 here; numbering starts at 2.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(n);
        ParcelWriter.writeString(dest, 3, this.displayValue);
        ParcelWriter.writeString(dest, 4, this.rawValue);
        final int valueFormat = this.valueFormat;
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(valueFormat);
        ParcelWriter.writeParcelableArray(dest, 6, this.cornerPoints, flags);
        ParcelWriter.writeParcelable(dest, 7, this.email, flags);
        ParcelWriter.writeParcelable(dest, 8, this.phone, flags);
        ParcelWriter.writeParcelable(dest, 9, this.sms, flags);
        ParcelWriter.writeParcelable(dest, 10, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 11, this.urlBookmark, flags);
        ParcelWriter.writeParcelable(dest, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(dest, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(dest, 14, this.contactInfo, flags);
        ParcelWriter.writeParcelable(dest, 15, this.driverLicense, flags);
        ParcelWriter.writeByteArray(dest, 16, this.rawBytes);
        final boolean flag = this.flag;
        ParcelWriter.writeHeader(dest, 17, 4);
        // The boolean goes out as a 4-byte int, 1 for true and 0 for false, under id 17.
        n = (flag ? 1 : 0);
        dest.writeInt(n);
        final double number = this.number;
        // A double needs an 8-byte header, unlike the 4-byte int fields.
        ParcelWriter.writeHeader(dest, 18, 8);
        dest.writeDouble(number);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
