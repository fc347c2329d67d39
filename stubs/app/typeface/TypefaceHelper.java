// Stand-in for AndroidX's TypefaceCompat: the typeface cache, font files loaded through a temporary file, families by closest style.
package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.cache.MemoryCache;
import app.fonts.FontCallback;
import app.res.FontFamilyEntry;

public final class TypefaceHelper {
    public static final MemoryCache CACHE = new MemoryCache(16);
    public static final TypefaceHelper IMPL = new TypefaceHelper();

    public static Object createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    /** Loads the family's font closest to the style, caches it and tells the callback on the main looper. */
    public static Typeface createFromFamily(Context context, FontFamilyEntry family, Resources resources, int id,
            String path, int cookie, int style, FontCallback callback) {
        FontFamilyEntry.Font best = null;
        int wantWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean wantItalic = (style & Typeface.ITALIC) != 0;
        for (FontFamilyEntry.Font font : family.fonts) {
            if (best == null || score(font, wantWeight, wantItalic) < score(best, wantWeight, wantItalic)) {
                best = font;
            }
        }
        Typeface typeface = null;
        if (best != null) {
            TypedValue value = new TypedValue();
            resources.getValue(best.resourceId, value, true);
            typeface = IMPL.createFromFontFile(context, resources, best.resourceId, value.string.toString(), style);
        }
        if (typeface != null) {
            CACHE.put(createCacheKey(resources, id, path, cookie, style), typeface);
            Typeface loaded = typeface;
            new Handler(Looper.getMainLooper()).post(() -> callback.receive(loaded));
        } else {
            // Failure is reported at once on the calling thread, and success always goes to the
            // main looper, while TypefaceCompat posts both through the handler its caller passes.
            callback.onFailed();
        }
        return typeface;
    }

    private static int score(FontFamilyEntry.Font font, int weight, boolean italic) {
        return Math.abs(font.weight - weight) / 100 + (font.italic == italic ? 0 : 2);
    }

    public Typeface createFromFontFile(Context context, Resources resources, int id, String path, int style) {
        File file = new File(context.getCacheDir(), ".font" + android.os.Process.myPid() + "-" + id);
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            out.close();
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
