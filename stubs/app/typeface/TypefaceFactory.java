// Stands in for AndroidX core's TypefaceCompat: impl is the Typeface maker for this SDK.
package app.typeface;

import app.bridge.TypefaceBuilder;

public final class TypefaceFactory {
    public static final TypefaceBuilder impl = new TypefaceBuilder();
}
