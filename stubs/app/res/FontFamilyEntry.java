// Stand-in for AndroidX's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font files of a family.
package app.res;

import java.util.ArrayList;
import java.util.List;

/**
 * Each font keeps only its resource id, weight and italic flag, whereas AndroidX's font file
 * entries also carry file name, variation settings and ttc index.
 */
public final class FontFamilyEntry {
    public final List<Font> fonts = new ArrayList<>();

    public static final class Font {
        public final int resourceId;
        public final int weight;
        public final boolean italic;

        public Font(int resourceId, int weight, boolean italic) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
