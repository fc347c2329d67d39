// Stand-in for AndroidX's ResourcesCompat.FontCallback success side: gets the loaded typeface.
package fonts;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void receive(Typeface typeface);
}
