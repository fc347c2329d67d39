/*
 * Builds a ColorStateList from an XML parser with the given resources and theme; parse or resource
 * failures propagate to the caller as the declared Exception.
 */
package h1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

/** Inflates a color state list from XML. */
public final class c_2 {
    public static ColorStateList a(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
