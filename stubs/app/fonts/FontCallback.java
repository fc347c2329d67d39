// Stand-in for AndroidX's ResourcesCompat.FontCallback under the name the files use: the typeface on success, onFailed otherwise.
package app.fonts;

import fonts.TypefaceReceiver;

public abstract class FontCallback implements TypefaceReceiver {
    public abstract void onFailed();
}
