// Stand-in for Flutter's localization plugin: the app context whose string resources the Dart side asks for, and locale parsing.
package localization;

import android.content.Context;

import java.util.Locale;

public class LocalizationPlugin {
    public final Context context;

    public LocalizationPlugin(Context context) {
        this.context = context;
    }

    /** "en", "en-US" or "en_US" to a Locale. */
    public static Locale localeFromString(String localeString) {
        return Locale.forLanguageTag(localeString.replace('_', '-'));
    }
}
