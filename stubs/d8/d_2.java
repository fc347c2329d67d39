// Stands in for firebase-encoders-json's JsonDataEncoderBuilder under its R8 name: X the object encoders, Y the value encoders, Z the fallback, i0 whether null fields are left out.
package d8;

import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;

public final class d_2 {
    public final HashMap X = new HashMap<>();
    public final HashMap Y = new HashMap<>();
    public ObjectEncoder<Object> Z = new encoding.EncoderConfig().fallbackEncoder;
    public boolean i0;
}
