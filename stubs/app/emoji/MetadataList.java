// Stands in for AndroidX emoji2's MetadataListReader: finds the emoji metadata list (the Emji entry of the font's meta table) in a mapped font.
package app.emoji;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class MetadataList {
    /** The Emji entry's bytes, a FlatBuffers MetadataList (little-endian); the font's own tables are big-endian. */
    public static ByteBuffer read(MappedByteBuffer font) throws IOException {
        ByteBuffer file = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = file.getShort(4) & 0xFFFF;
        // After the 12-byte header, each table record is tag, checksum, offset, length.
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (file.getInt(record) == tag("meta")) {
                int meta = file.getInt(record + 8);
                // meta: version, flags, reserved, the count of data maps, then each map's tag, offset (from meta) and length.
                int maps = file.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + j * 12;
                    if (file.getInt(map) == tag("Emji")) {
                        file.position(meta + file.getInt(map + 4));
                        file.limit(file.position() + file.getInt(map + 8));
                        return file.slice().order(ByteOrder.LITTLE_ENDIAN);
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    private static int tag(String name) {
        return ByteBuffer.wrap(name.getBytes(java.nio.charset.StandardCharsets.US_ASCII)).getInt();
    }
}
