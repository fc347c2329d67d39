// Stands in for AndroidX emoji2's MetadataListReader: reads the emoji metadata table of a mapped font (the font's bytes, from the start).
package app.emoji;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class MetadataList {
    public static ByteBuffer read(MappedByteBuffer font) {
        ByteBuffer table = font.duplicate();
        table.rewind();
        return table;
    }
}
