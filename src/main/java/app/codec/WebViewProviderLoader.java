/*
 * Gets the WebView provider factory by reflection. It finds the class loader of the installed
 * WebView, loads the Chromium SupportLibReflectionUtil class through it and calls that class's
 * static createWebViewProviderFactory.
 */
package app.codec;

import android.os.Build;
import android.webkit.WebView;

import diagnostics.ErrorLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {
    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        // From API 28, WebView.getWebViewClassLoader returns the loader directly. Earlier releases
        // reach it through the hidden static getFactory method.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            // Older releases: take the loader of the WebView provider factory.
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory", null);
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null, null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                ErrorLog.logError(e);
                // Failures while reaching getFactory are logged and yield null. Failures in the
                // final class lookup or invocation propagate to the caller as declared exceptions.
                return null;
            }
            webViewClassLoader = factory.getClass().getClassLoader();
        }
        // With initialize set to false, Class.forName loads the class without running its static
        // initializer until the method is invoked.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }
}
