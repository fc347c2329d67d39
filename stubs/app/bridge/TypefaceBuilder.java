// Stands in for AndroidX core's TypefaceCompatBaseImpl: makes a Typeface from fetched font files.
package app.bridge;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontInfo;

public class TypefaceBuilder {
    public Typeface create(Context context, FontInfo[] fonts, int style) {
        try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
