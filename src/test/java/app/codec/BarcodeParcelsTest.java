/*
 * Parcel round-trip tests for the barcode data types. Helper builders fill each nested kind with
 * distinct values. roundTrip writes a value, rewinds, reads it back with the type's creator,
 * checks that the whole parcel was read, and compares the copy's written bytes with the
 * original's. Each test then spot-checks fields deep inside the copy.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelsTest {

    /**
     * Marshals one value's written form to bytes and recycles the parcel once the bytes are taken.
     */
    private static byte[] bytesOf(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Writes value, reads it back with creator, and checks that the copy writes the same bytes. */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The parcel must be rewound after writing; otherwise the creator would start reading at
        // the end of the data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Reading must stop exactly at the end of the data. A field written but not read, or read
        // but not written, fails here even if the values that were checked look right.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        // Comparing bytes covers every field without relying on the types' equals.
        assertArrayEquals(bytesOf(value), bytesOf(copy));
        return copy;
    }

    private static EmailParcel email() {
        EmailParcel email = new EmailParcel();
        email.type = 1;
        email.stringField2 = "a@b.c";
        email.stringField3 = "subject";
        email.stringField4 = "body";
        return email;
    }

    private static LabelPair pair(String label, String value) {
        LabelPair pair = new LabelPair();
        pair.label = label;
        pair.value = value;
        return pair;
    }

    private static Phone phone() {
        Phone phone = new Phone();
        phone.type = 2;
        phone.number = "+100";
        return phone;
    }

    private static CalendarDateTimeParcel date(int day) {
        CalendarDateTimeParcel date = new CalendarDateTimeParcel();
        date.year = 2024;
        date.month = 5;
        date.day = day;
        date.hours = 10;
        date.minutes = 30;
        date.seconds = 0;
        date.flag = true;
        date.label = "20240501T103000Z";
        return date;
    }

    private static WiFi wifi() {
        WiFi wifi = new WiFi();
        wifi.ssid = "net";
        wifi.password = "secret";
        wifi.encryptionType = 2;
        return wifi;
    }

    private static GeoPoint geo() {
        GeoPoint geo = new GeoPoint();
        geo.lat = 52.5;
        geo.lng = 13.4;
        return geo;
    }

    private static CalendarEventParcel calendar() {
        CalendarEventParcel event = new CalendarEventParcel();
        event.titleText = "summary";
        event.subtitle = "description";
        event.summary = "location";
        event.detail = "organizer";
        event.footer = "status";
        event.primaryItem = date(1);
        event.secondaryItem = date(2);
        return event;
    }

    private static ContactParcel contact() {
        ContactParcel contact = new ContactParcel();
        contact.personName = new SevenStringParcel("Ann Lee", "an", "Dr", "Ann", "M", "Lee", "Jr");
        contact.name = "org";
        contact.token = "title";
        contact.phones = new Phone[] {phone()};
        contact.emails = new EmailParcel[] {email()};
        contact.tags = new String[] {"https://a.b"};
        AddressParcel address = new AddressParcel();
        address.type = 1;
        address.values = new String[] {"Main St 1", "Town"};
        contact.addresses = new AddressParcel[] {address};
        return contact;
    }

    private static DriverLicenseParcel licence() {
        DriverLicenseParcel licence = new DriverLicenseParcel();
        licence.stringField2 = "DL";
        licence.stringField8 = "Lee";
        licence.stringField15 = "US";
        return licence;
    }

    @Test
    public void visionBarcodeWithEveryNestedKindReadsBackEqual() {
        // Every nested field is set, so no nested kind is skipped as absent when the parcel is
        // written.
        BarcodeDataParcel barcode = new BarcodeDataParcel();
        barcode.format = 256;
        barcode.rawValue = "raw";
        barcode.displayValue = "shown";
        barcode.valueFormat = 7;
        barcode.cornerPoints = new Point[] {new Point(1, 2), new Point(3, 4)};
        barcode.email = email();
        barcode.phone = phone();
        barcode.sms = pair("hi", "+100");
        barcode.wifi = wifi();
        barcode.urlBookmark = pair("site", "https://a.b");
        barcode.geoPoint = geo();
        barcode.calendarEvent = calendar();
        barcode.contactInfo = contact();
        barcode.driverLicense = licence();
        barcode.rawBytes = new byte[] {1, 2, 3};
        barcode.flag = true;
        barcode.number = 0.5;

        BarcodeDataParcel copy = roundTrip(barcode, BarcodeDataParcel.CREATOR);
        assertEquals("a@b.c", copy.email.stringField2);
        assertEquals("net", copy.wifi.ssid);
        assertEquals(2, copy.calendarEvent.secondaryItem.day);
        assertEquals("Lee", copy.contactInfo.personName.sixthString);
        assertEquals("Town", copy.contactInfo.addresses[0].values[1]);
        assertEquals("US", copy.driverLicense.stringField15);
        assertEquals(new Point(3, 4), copy.cornerPoints[1]);
        // A delta of 0 demands that the double comes back exactly.
        assertEquals(0.5, copy.number, 0);
    }

    @Test
    public void mlKitBarcodeAndFrameMetadataReadBackEqual() {
        BarcodeParcel barcode = new BarcodeParcel(1, "QR_CODE", "raw", new byte[] {9}, new Point[] {new Point(5, 6)}, 8,
                email(), phone(), pair("hi", "+100"), wifi(), geo(), contact(), calendar(), licence(), pair("site", "https://a.b"));
        BarcodeParcel copy = roundTrip(barcode, BarcodeParcel.CREATOR);
        assertEquals("QR_CODE", copy.format);
        assertEquals("https://a.b", copy.urlBookmark.value);
        assertEquals(13.4, copy.geoPoint.lng, 0);

        // The asserts show the order: 90 is the rotation, 480 the height, the long the timestamp
        // in microseconds, and 17 the format.
        FrameMetadata frame = roundTrip(new FrameMetadata(90, 640, 480, 123456789L, 17), FrameMetadata.CREATOR);
        assertEquals(90, frame.rotation);
        assertEquals(480, frame.height);
        assertEquals(123456789L, frame.timestampUs);
        assertEquals(17, frame.format);
    }
}
