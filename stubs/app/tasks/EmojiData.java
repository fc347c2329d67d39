// Stand-in for AndroidX emoji2's MetadataRepo, not served under this name: the emoji typeface and the two placeholder chars that draw each emoji.
package app.tasks;

import android.graphics.Typeface;

public final class EmojiData {
    public final Object typeface;
    public final Object chars;

    public EmojiData(Typeface typeface, char[] chars) {
        this.typeface = typeface;
        this.chars = chars;
    }
}
