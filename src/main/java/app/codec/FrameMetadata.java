/*
 * Parcelable frame description holding rotation, width, height, a long timestamp and a format
 * code, written as safe-parcel fields 2 to 6. Only rotation is non-final, so it is the only field
 * that can change after construction.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.bridge.ParcelWriter;

public final class FrameMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new ParcelCreator(8);
    public int rotation;
    public final int width;
    public final long timestampUs;
    public final int height, format;

    /**
     * Arguments come in the order rotation, width, height, timestamp, format, which is not the
     * order the fields are declared in.
     */
    public FrameMetadata(int rotation2, int width2, int height2, long timestampUs2, int format2) {
        this.rotation = rotation2;
        this.width = width2;
        this.height = height2;
        this.timestampUs = timestampUs2;
        this.format = format2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelWriter.beginObject(parcel, 20293);
        // Each primitive is written by hand as a header giving the field id and value size, 4 for
        // an int and 8 for the long, followed by the value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.rotation);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampUs);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.format);
        ParcelWriter.finishObject(parcel, l);
    }
}
