// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer, not served under this name: one emoji, read from its FlatBuffers MetadataItem table.
package app.tasks;

import java.nio.ByteBuffer;

import collections.NativeDetector;

public final class EmojiMetadata {
    public final EmojiData data;
    /** The emoji's index in the repo. */
    public final int offset;
    /** Whether the font has this emoji's glyph: 0 not checked yet, 1 absent, 2 present. */
    public int c;
    private final ByteBuffer buffer;
    private final int tablePosition;

    public EmojiMetadata(EmojiData data, int offset, ByteBuffer buffer, int tablePosition) {
        this.data = data;
        this.offset = offset;
        this.buffer = buffer;
        this.tablePosition = tablePosition;
    }

    /** The MetadataItem table: its vtable found from the table's position, as FlatBuffers does. */
    public NativeDetector getTable() {
        NativeDetector table = new NativeDetector() {};
        table.source = buffer;
        table.index = tablePosition;
        table.lastReturned = tablePosition - buffer.getInt(tablePosition);
        table.expectedModCount = buffer.getShort(table.lastReturned);
        return table;
    }

    /** The i-th codepoint of the emoji's sequence (the int vector of field 16). */
    public int getCodepointAt(int i) {
        NativeDetector table = getTable();
        int field = table.index + table.shortAt(16);
        int vector = field + buffer.getInt(field);
        return buffer.getInt(vector + 4 + i * 4);
    }
}
