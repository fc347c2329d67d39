// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer, not served under this name: one emoji, read from its FlatBuffers MetadataItem table.
package app.tasks;

import java.nio.ByteBuffer;

import collections.TableBuffer;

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
    public TableBuffer getTable() {
        return table(buffer, tablePosition);
    }

    static TableBuffer table(ByteBuffer buffer, int position) {
        TableBuffer table = new TableBuffer() {};
        table.source = buffer;
        table.index = position;
        table.lastReturned = position - buffer.getInt(position);
        table.expectedModCount = buffer.getShort(table.lastReturned);
        return table;
    }

    /** The emoji's id (field 4): the code point its glyph has in the font. */
    public int getId() {
        TableBuffer table = getTable();
        int field = table.fieldOffset(4);
        return field != 0 ? buffer.getInt(table.index + field) : 0;
    }

    /** The emoji's codepoint sequence (the int vector of field 16): its length, then the codepoints. */
    private int codepoints() {
        TableBuffer table = getTable();
        int field = table.index + table.fieldOffset(16);
        return field + buffer.getInt(field);
    }

    /** The i-th codepoint of the emoji's sequence. */
    public int getCodepointAt(int i) {
        return buffer.getInt(codepoints() + 4 + i * 4);
    }

    public int getCodepointsLength() {
        return buffer.getInt(codepoints());
    }
}
