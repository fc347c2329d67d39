/*
 * Resolves an Integer identifier to a Flutter PlatformView through the instance manager: a stored
 * PlatformView is returned as is, a plain View is wrapped in PlatformViewWrapper, and anything
 * else raises IllegalStateException.
 */
package app.webview.bridge;

import android.view.View;

import app.log.ErrorReporter;

import io.flutter.plugin.platform.PlatformView;

public final class PlatformViewFactory {
    public final fa.s_2 codec = fa.s_2.a;
    public final InstanceApi instanceManager;

    public PlatformViewFactory(InstanceApi instanceManager) {
        this.instanceManager = instanceManager;
    }

    public final PlatformView getPlatformView(Object instanceIdentifier) {
        // A non-Integer identifier, such as a Long, fails this cast with ClassCastException.
        Integer num = (Integer) instanceIdentifier;
        if (num != null) {
            long identifier = num.intValue();
            Object instance = this.instanceManager.e(identifier);
            if (instance instanceof PlatformView) {
                return (PlatformView) instance;
            }
            if (instance instanceof View) {
                return new PlatformViewWrapper((View) instance);
            }
            throw new IllegalStateException("Unable to find a PlatformView or View instance: " + instanceIdentifier + ", " + instance);
        }
        // A null identifier fails through the error reporter.
        ErrorReporter.fail("An identifier is required to retrieve a View instance.");
        // If ErrorReporter.fail returns normally, the caller receives null.
        return null;
    }
}
