/*
 * Rebuilds barcode parcels from the SafeParcel layout. createFromParcel validates the object
 * header, then reads each field header and passes it to read, which dispatches on kind and field
 * id. Kinds 0, 4, 9, 10, 11, 12, 14 and 27 fill the mutable instance from newInstance in place.
 * Kinds 8, 15 and 22 collect values into an array indexed by field id and call a constructor after
 * the loop. newArray maps kind to the matching array type.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringArray;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader;

/**
 * Reads back the barcode parcels that their writeToParcel wrote, field by field id; kind picks
 * the parcel. An id that the parcel doesn't know is skipped.
 */
public class ParcelCreator implements Parcelable.Creator {
    /**
     * One value selects the instance, the field switch, the construction step and the array type,
     * so all four switches must agree on each kind.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        // Each value is read under its id; the parcels built from constructor arguments are made
        // once all ids are read.
        Object[] values = new Object[19];
        // This is null for kinds 8, 15 and 22, whose fields go into values instead; the 19 slots
        // cover field ids up to 18.
        Object target = newInstance();
        // end is the data position where this object's payload stops, as given by its header, and
        // the loop reads fields until it reaches it.
        int end = validateObjectHeader(p);
        while (p.dataPosition() < end) {
            // h carries the field's size as well as its id, which is why every reader and the skip
            // call take h.
            int h = readHeader(p);
            int id = getFieldId(h);
            if (!read(target, id, p, h, values)) {
                // An id that read rejects is skipped by its recorded size, which keeps the
                // position aligned on the next field header.
                skipUnknownField(p, h);
            }
        }
        // Throws when the loop finished past end, meaning a field ran over the object's declared
        // length.
        ensureAtEnd(p, end);
        switch (kind) {
            case 8:
                // A missing int becomes 0 and the missing long becomes 0L. For example, a parcel
                // that wrote only id 3 yields FrameMetadata(0, v3, 0, 0L, 0).
                return new FrameMetadata(orZero(values[2]), orZero(values[3]), orZero(values[4]), values[5] == null ? 0L : (Long) values[5], orZero(values[6]));
            case 15:
                // Object fields that were never written stay null; only ids 1 and 6 default to 0.
                return new BarcodeParcel(orZero(values[1]), (String) values[2], (String) values[3], (byte[]) values[4], (Point[]) values[5], orZero(values[6]),
                        (EmailParcel) values[7], (Phone) values[8], (LabelPair) values[9], (WiFi) values[10], (GeoPoint) values[11],
                        (ContactParcel) values[12], (CalendarEventParcel) values[13], (DriverLicenseParcel) values[14], (LabelPair) values[15]);
            case 22:
                // All seven strings are optional and stay null when their id is absent.
                return new SevenStringParcel((String) values[1], (String) values[2], (String) values[3], (String) values[4], (String) values[5], (String) values[6], (String) values[7]);
            default:
                // Mutable kinds return the filled instance. An unknown kind skips every field and
                // returns the null that newInstance gave.
                return target;
        }
    }

    private static int orZero(Object value) {
        // Unboxes an Integer slot and treats an unwritten slot as 0.
        return value == null ? 0 : (Integer) value;
    }

    /**
     * Kinds 8, 15 and 22 fall to the default and get null, as does any unknown kind.
     */
    private Object newInstance() {
        switch (kind) {
            case 0: return new EmailParcel();
            case 4: return new LabelPair();
            case 9: return new AddressParcel();
            case 10: return new BarcodeDataParcel();
            case 11: return new CalendarDateTimeParcel();
            case 12: return new CalendarEventParcel();
            case 14: return new ContactParcel();
            case 27: return new DriverLicenseParcel();
            default: return null;
        }
    }

    /** Reads field id into target, or into values for the parcels made from constructor arguments. */
    private boolean read(Object target, int id, Parcel p, int h, Object[] values) {
        // Returns true only when the field was consumed. A false return makes the caller skip the
        // field, so no case may read first and then return false.
        switch (kind) {
            case 0: {
                EmailParcel o = (EmailParcel) target;
                switch (id) {
                    case 2: o.type = readInt(p, h); return true;
                    case 3: o.stringField2 = createString(p, h); return true;
                    case 4: o.stringField3 = createString(p, h); return true;
                    case 5: o.stringField4 = createString(p, h); return true;
                    default: return false;
                }
            }
            case 4: {
                LabelPair o = (LabelPair) target;
                switch (id) {
                    case 2: o.label = createString(p, h); return true;
                    case 3: o.value = createString(p, h); return true;
                    default: return false;
                }
            }
            case 8:
                // Id 5 is the only long, and it is tested before the range check. That way ids 2,
                // 3, 4 and 6 read as ints.
                if (id == 5) {
                    values[5] = readLong(p, h);
                    return true;
                }
                if (id < 2 || id > 6) return false;
                // Ids 2 to 6 land in slots of the same number, and slots 0 and 1 stay unused for
                // this kind.
                values[id] = readInt(p, h);
                return true;
            case 9: {
                AddressParcel o = (AddressParcel) target;
                switch (id) {
                    case 2: o.type = readInt(p, h); return true;
                    case 3: o.values = createStringArray(p, h); return true;
                    default: return false;
                }
            }
            case 10: {
                BarcodeDataParcel o = (BarcodeDataParcel) target;
                switch (id) {
                    case 2: o.format = readInt(p, h); return true;
                    case 3: o.displayValue = createString(p, h); return true;
                    case 4: o.rawValue = createString(p, h); return true;
                    case 5: o.valueFormat = readInt(p, h); return true;
                    // Point arrays use the platform Point creator, and each nested parcel below
                    // uses its own class's CREATOR.
                    case 6: o.cornerPoints = createTypedArray(p, h, Point.CREATOR); return true;
                    case 7: o.email = createParcelable(p, h, EmailParcel.CREATOR); return true;
                    case 8: o.phone = createParcelable(p, h, Phone.CREATOR); return true;
                    case 9: o.sms = createParcelable(p, h, LabelPair.CREATOR); return true;
                    case 10: o.wifi = createParcelable(p, h, WiFi.CREATOR); return true;
                    case 11: o.urlBookmark = createParcelable(p, h, LabelPair.CREATOR); return true;
                    case 12: o.geoPoint = createParcelable(p, h, GeoPoint.CREATOR); return true;
                    case 13: o.calendarEvent = createParcelable(p, h, CalendarEventParcel.CREATOR); return true;
                    case 14: o.contactInfo = createParcelable(p, h, ContactParcel.CREATOR); return true;
                    case 15: o.driverLicense = createParcelable(p, h, DriverLicenseParcel.CREATOR); return true;
                    case 16: o.rawBytes = createByteArray(p, h); return true;
                    case 17: o.flag = readBoolean(p, h); return true;
                    case 18: o.number = readDouble(p, h); return true;
                    default: return false;
                }
            }
            case 11: {
                CalendarDateTimeParcel o = (CalendarDateTimeParcel) target;
                switch (id) {
                    case 2: o.year = readInt(p, h); return true;
                    case 3: o.month = readInt(p, h); return true;
                    case 4: o.day = readInt(p, h); return true;
                    case 5: o.hours = readInt(p, h); return true;
                    case 6: o.minutes = readInt(p, h); return true;
                    case 7: o.seconds = readInt(p, h); return true;
                    case 8: o.flag = readBoolean(p, h); return true;
                    case 9: o.label = createString(p, h); return true;
                    default: return false;
                }
            }
            case 12: {
                CalendarEventParcel o = (CalendarEventParcel) target;
                switch (id) {
                    case 2: o.titleText = createString(p, h); return true;
                    case 3: o.subtitle = createString(p, h); return true;
                    case 4: o.summary = createString(p, h); return true;
                    case 5: o.detail = createString(p, h); return true;
                    case 6: o.footer = createString(p, h); return true;
                    case 7: o.primaryItem = createParcelable(p, h, CalendarDateTimeParcel.CREATOR); return true;
                    case 8: o.secondaryItem = createParcelable(p, h, CalendarDateTimeParcel.CREATOR); return true;
                    default: return false;
                }
            }
            case 14: {
                ContactParcel o = (ContactParcel) target;
                switch (id) {
                    case 2: o.personName = createParcelable(p, h, SevenStringParcel.CREATOR); return true;
                    case 3: o.name = createString(p, h); return true;
                    case 4: o.token = createString(p, h); return true;
                    case 5: o.phones = createTypedArray(p, h, Phone.CREATOR); return true;
                    case 6: o.emails = createTypedArray(p, h, EmailParcel.CREATOR); return true;
                    case 7: o.tags = createStringArray(p, h); return true;
                    case 8: o.addresses = createTypedArray(p, h, AddressParcel.CREATOR); return true;
                    default: return false;
                }
            }
            case 15:
                switch (id) {
                    // Ids share a case when they share a reader, but the slot is still the id, so
                    // ids 9 and 15 hold two separate LabelPairs.
                    case 1: case 6: values[id] = readInt(p, h); return true;
                    case 2: case 3: values[id] = createString(p, h); return true;
                    case 4: values[id] = createByteArray(p, h); return true;
                    case 5: values[id] = createTypedArray(p, h, Point.CREATOR); return true;
                    case 7: values[id] = createParcelable(p, h, EmailParcel.CREATOR); return true;
                    case 8: values[id] = createParcelable(p, h, Phone.CREATOR); return true;
                    case 9: case 15: values[id] = createParcelable(p, h, LabelPair.CREATOR); return true;
                    case 10: values[id] = createParcelable(p, h, WiFi.CREATOR); return true;
                    case 11: values[id] = createParcelable(p, h, GeoPoint.CREATOR); return true;
                    case 12: values[id] = createParcelable(p, h, ContactParcel.CREATOR); return true;
                    case 13: values[id] = createParcelable(p, h, CalendarEventParcel.CREATOR); return true;
                    case 14: values[id] = createParcelable(p, h, DriverLicenseParcel.CREATOR); return true;
                    default: return false;
                }
            case 22:
                // Ids 1 to 7 map straight to slots 1 to 7, and every one is read as a string.
                if (id < 1 || id > 7) return false;
                values[id] = createString(p, h);
                return true;
            case 27: {
                // The range test comes first so that only ids 2 to 15 consume a string. That lets
                // the inner default stand for id 15 alone.
                if (id < 2 || id > 15) return false;
                DriverLicenseParcel o = (DriverLicenseParcel) target;
                // Every id in range is a string, so it is read once before the field is chosen.
                String s = createString(p, h);
                switch (id) {
                    case 2: o.stringField2 = s; break;
                    case 3: o.stringField3 = s; break;
                    case 4: o.stringField4 = s; break;
                    case 5: o.stringField5 = s; break;
                    case 6: o.stringField6 = s; break;
                    case 7: o.stringField7 = s; break;
                    case 8: o.stringField8 = s; break;
                    case 9: o.stringField9 = s; break;
                    case 10: o.stringField10 = s; break;
                    case 11: o.stringField11 = s; break;
                    case 12: o.stringField12 = s; break;
                    case 13: o.stringField13 = s; break;
                    case 14: o.stringField14 = s; break;
                    // After the range check, only id 15 reaches here.
                    default: o.stringField15 = s; break;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The default covers kind 27 and also any unknown kind, which gets a DriverLicenseParcel
        // array.
        switch (kind) {
            case 0: return new EmailParcel[size];
            case 4: return new LabelPair[size];
            case 8: return new FrameMetadata[size];
            case 9: return new AddressParcel[size];
            case 10: return new BarcodeDataParcel[size];
            case 11: return new CalendarDateTimeParcel[size];
            case 12: return new CalendarEventParcel[size];
            case 14: return new ContactParcel[size];
            case 15: return new BarcodeParcel[size];
            case 22: return new SevenStringParcel[size];
            default: return new DriverLicenseParcel[size];
        }
    }
}
