// Stand-in for Play services Vision's Barcode.WiFi parcel (ssid, password, encryption type), which no registry here serves.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WiFi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WiFi> CREATOR = new Parcelable.Creator<WiFi>() {
        @Override
        public WiFi createFromParcel(Parcel parcel) {
            WiFi wifi = new WiFi();
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: wifi.ssid = SafeParcelReader.createString(parcel, header); break;
                    case 3: wifi.password = SafeParcelReader.createString(parcel, header); break;
                    case 4: wifi.encryptionType = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return wifi;
        }

        @Override
        public WiFi[] newArray(int size) {
            return new WiFi[size];
        }
    };
    public String ssid;
    public String password;
    public int encryptionType;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, ssid, false);
        SafeParcelWriter.writeString(parcel, 3, password, false);
        SafeParcelWriter.writeInt(parcel, 4, encryptionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
