/*
 * Singleton that writes an ErrorInfo's errorCode to the given b8.e_2 through context.a, under
 * ERROR_CODE, the descriptor named "errorCode" with field number 1.
 */
package app.codec;

import java.io.IOException;
import app.camera.capture.Util;
import app.bridge.PropertyMaps;

public final class ErrorCodeEncoder implements b8.d_2 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final b8.c_2 ERROR_CODE = new b8.c_2("errorCode", Util.unmodifiableCopy(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT))));

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if the arguments are not an ErrorInfo and a b8.e_2.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        b8.e_2 context = (b8.e_2) obj2;
        context.a(ERROR_CODE, errorInfo.errorCode);
    }
}
