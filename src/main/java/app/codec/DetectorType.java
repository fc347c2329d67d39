/*
 * Proto enum of detector types, where getNumber returns each constant's wire number, from 0 for
 * TYPE_UNKNOWN to 3 for TYPE_GMV.
 */
package app.codec;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum DetectorType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int code;

    DetectorType(int i) {
        this.code = i;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
