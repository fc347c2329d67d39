/*
 * Builds the metadata for one emoji over a FlatBuffers buffer laid out by hand. It checks how
 * EmojiSpan sizes and draws that emoji, and how CodepointTrieNode files it under its codepoints.
 * metadata() is the shared starting point, and the font, the char array and the index given to it
 * are what the draw assertions check.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {

    /** One FlatBuffers MetadataItem at 20: width 80, height 100, codepoints U+1F600 U+1F3FB. */
    private static EmojiMetadata metadata(EmojiData data) {
        // Little-endian because FlatBuffers stores its scalars that way. The index 3 given to
        // EmojiMetadata is what draw turns into the char offset 6 checked below.
        ByteBuffer bb = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(0, (short) 18).putShort(2, (short) 12);
        bb.putShort(12, (short) 4).putShort(14, (short) 6).putShort(16, (short) 8);
        bb.putInt(20, 20).putShort(24, (short) 80).putShort(26, (short) 100).putInt(28, 4);
        bb.putInt(32, 2).putInt(36, 0x1F600).putInt(40, 0x1F3FB);
        return new EmojiMetadata(data, 3, bb, 20);
    }

    /**
     * Fixes the font metrics so the result doesn't depend on Robolectric's fonts. getSize copies
     * top and bottom from these values into the caller's fm.
     */
    private static final class MetricsPaint extends Paint {
        @Override
        public int getFontMetricsInt(FontMetricsInt fm) {
            fm.ascent = -40;
            fm.descent = 10;
            fm.top = -44;
            fm.bottom = 12;
            return 50;
        }
    }

    @Test
    public void sizeAndDrawingFollowTheMetadata() {
        Typeface emojiFont = Typeface.create("emoji", Typeface.BOLD);
        // draw must pass this very array to drawText, which the canvas override checks by
        // identity.
        char[] chars = new char[8];
        EmojiSpan span = new EmojiSpan(metadata(new EmojiData(emojiFont, chars)));

        Paint paint = new MetricsPaint();
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // Font height 50 over metadata height 100 scales the width 80 to 40.
        assertEquals(40, span.getSize(paint, "x", 0, 1, fm));
        assertEquals(-44, fm.top);
        assertEquals(12, fm.bottom);

        int[] drawn = new int[2];
        Typeface[] drawnWith = new Typeface[1];
        // Only records what drawText receives; nothing is actually drawn on the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint p) {
                assertSame(chars, text);
                drawn[0] = index;
                drawn[1] = count;
                drawnWith[0] = p.getTypeface();
            }
        };
        // Kept so the check at the end can show that draw restores the paint's own typeface after
        // drawing with the emoji font.
        Typeface own = paint.getTypeface();
        span.draw(canvas, "x", 0, 1, 0f, 0, 0, 0, paint);
        assertEquals(6, drawn[0]);
        assertEquals(2, drawn[1]);
        assertSame(emojiFont, drawnWith[0]);
        assertSame(own, paint.getTypeface());
    }

    @Test
    public void trieFindsTheEmojiByItsCodepoints() {
        EmojiMetadata emoji = metadata(new EmojiData(Typeface.DEFAULT, new char[8]));
        // Each codepoint of the emoji becomes one level of the trie. Only the node for the last
        // codepoint holds the metadata; the node for the first stays empty.
        CodepointTrieNode root = new CodepointTrieNode(1);
        root.insert(emoji, 0, 1);

        CodepointTrieNode first = (CodepointTrieNode) root.children.get(0x1F600);
        CodepointTrieNode second = (CodepointTrieNode) first.children.get(0x1F3FB);
        assertSame(emoji, second.metadata);
        assertEquals(null, first.metadata);
    }
}
