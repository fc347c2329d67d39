// Stands in for AndroidX emoji2's MetadataRepo as built from a font: the typeface and the font's emoji metadata; dispatcher is the serial queue a holder's work goes to.
package app.tasks;

import android.graphics.Typeface;

public class ChannelHolder {
    public final Typeface typeface;
    public final Object metadata;
    public Object dispatcher;

    public ChannelHolder(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
