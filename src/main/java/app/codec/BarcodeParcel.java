/*
 * Immutable barcode result whose fields are all final and set once by the constructor.
 * writeToParcel writes version as id 1, then the text, bytes, corner points, value format and
 * nested structured payloads under ids 2 to 15. Unlike BarcodeDataParcel, format here is a String
 * and the ids are numbered differently (geoPoint is 11 here and 12 there), so the two layouts
 * cannot be read as one another.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BarcodeParcel> CREATOR;

    static {
        CREATOR = new ParcelCreator(15);
    }

    public final int valueFormat;
    public final String format;
    public final String rawValue;
    public final WiFi wifi;
    public final Phone phone;
    public final CalendarEventParcel calendarEvent;
    public final ContactParcel contactInfo;
    public final int version;
    public final Point[] cornerPoints;
    public final GeoPoint geoPoint;
    public final EmailParcel email;
    public final byte[] rawBytes;
    public final LabelPair sms;
    public final DriverLicenseParcel driverLicense;
    public final LabelPair urlBookmark;
    /**
     * The parameter order follows the field-id order 1 to 15 used in writeToParcel. rawBytes and
     * cornerPoints are stored as the given references, so later changes the caller makes to those
     * arrays appear in what gets written.
     */
    public BarcodeParcel(final int version, final String format, final String rawValue, final byte[] rawBytes, final Point[] cornerPoints, final int valueFormat, final EmailParcel email, final Phone phone, final LabelPair sms, final WiFi wifi, final GeoPoint geoPoint, final ContactParcel contactInfo, final CalendarEventParcel calendarEvent, final DriverLicenseParcel driverLicense, final LabelPair urlBookmark) {
        this.version = version;
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.contactInfo = contactInfo;
        this.calendarEvent = calendarEvent;
        this.driverLicense = driverLicense;
        this.urlBookmark = urlBookmark;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int headerStart = ParcelWriter.beginObject(dest, 20293);
        int n = this.version;
        // Unlike the other parcels in this package, this one writes id 1, carrying version as a
        // 4-byte int.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(n);
        ParcelWriter.writeString(dest, 2, this.format);
        ParcelWriter.writeString(dest, 3, this.rawValue);
        ParcelWriter.writeByteArray(dest, 4, this.rawBytes);
        // The corner points go in as a parcelable array using the caller's flags, like the nested
        // objects below.
        ParcelWriter.writeParcelableArray(dest, 5, this.cornerPoints, flags);
        final int valueFormat = this.valueFormat;
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(valueFormat);
        ParcelWriter.writeParcelable(dest, 7, this.email, flags);
        ParcelWriter.writeParcelable(dest, 8, this.phone, flags);
        ParcelWriter.writeParcelable(dest, 9, this.sms, flags);
        ParcelWriter.writeParcelable(dest, 10, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 11, this.geoPoint, flags);
        ParcelWriter.writeParcelable(dest, 12, this.contactInfo, flags);
        ParcelWriter.writeParcelable(dest, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(dest, 14, this.driverLicense, flags);
        ParcelWriter.writeParcelable(dest, 15, this.urlBookmark, flags);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
