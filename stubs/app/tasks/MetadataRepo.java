// Stands in for AndroidX emoji2's MetadataRepo as built from a font: the typeface, the font's emoji metadata list and the trie of its emoji by code points; dispatcher is the serial queue a holder's work goes to.
package app.tasks;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

import collections.TableBuffer;

public class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;
    public final CodepointTrieNode root = new CodepointTrieNode(1024);
    public Object dispatcher;

    /**
     * Each MetadataItem of the list (its root table's field 6, a vector of table offsets) goes into the trie under its code points,
     * and its id into the two chars that draw it.
     */
    public MetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
        TableBuffer list = EmojiMetadata.table(metadata, metadata.getInt(0));
        int field = list.index + list.fieldOffset(6);
        int vector = field + metadata.getInt(field);
        int count = list.fieldOffset(6) != 0 ? metadata.getInt(vector) : 0;
        char[] chars = new char[count * 2];
        EmojiData data = new EmojiData(typeface, chars);
        for (int i = 0; i < count; i++) {
            int item = vector + 4 + i * 4;
            EmojiMetadata emoji = new EmojiMetadata(data, i, metadata, item + metadata.getInt(item));
            Character.toChars(emoji.getId(), chars, i * 2);
            root.insert(emoji, 0, emoji.getCodepointsLength() - 1);
        }
    }
}
