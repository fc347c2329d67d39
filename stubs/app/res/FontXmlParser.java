// Stand-in for AndroidX's FontResourcesParserCompat: reads a <font-family> of <font> files; null when there is none.
package app.res;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Only font files are read here: a <font-family> that names a downloadable-font provider yields no
 * provider entry, as it would in AndroidX.
 */
public final class FontXmlParser {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public static FontFamilyEntry parse(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        FontFamilyEntry family = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("font-family")) {
                family = new FontFamilyEntry();
            } else if (family != null && parser.getName().equals("font")) {
                int id = attribute(parser, "font", 0);
                if (id != 0) {
                    family.fonts.add(new FontFamilyEntry.Font(id, attribute(parser, "fontWeight", 400),
                            attribute(parser, "fontStyle", 0) == 1));
                }
            }
        }
        return family;
    }

    private static int attribute(XmlResourceParser parser, String name, int fallback) {
        int value = parser.getAttributeResourceValue(ANDROID, name, 0);
        if (value == 0) {
            value = parser.getAttributeResourceValue(APP, name, 0);
        }
        if (value != 0) {
            return value;
        }
        value = parser.getAttributeIntValue(ANDROID, name, Integer.MIN_VALUE);
        return value != Integer.MIN_VALUE ? value : parser.getAttributeIntValue(APP, name, fallback);
    }
}
