// Stands in for the WebView support library's BoundaryInterfaceReflectionUtil under R8's name: a casts a WebView APK object to a boundary interface.
package sc;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class a_2 {
    public static <T> T a(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
