// Stands in for AndroidX core's FontsContractCompat.FontInfo: a fetched font file and the provider's result code (0 is OK).
package app.fonts;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
