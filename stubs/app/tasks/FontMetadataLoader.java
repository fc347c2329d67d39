// Stands in for AndroidX emoji2's FontRequestMetadataLoader: fetches the emoji font from its provider and reports to the callback.
package app.tasks;

import android.content.Context;

import java.util.concurrent.Callable;

import app.fonts.FontInfo;
import app.loading.LoaderCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final Callable<FontInfo> fetcher;
    public LoaderCallback callback;

    public FontMetadataLoader(Context context, Callable<FontInfo> fetcher, LoaderCallback callback) {
        this.context = context;
        this.fetcher = fetcher;
        this.callback = callback;
    }

    public FontInfo fetchFont() throws Exception {
        return fetcher.call();
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
