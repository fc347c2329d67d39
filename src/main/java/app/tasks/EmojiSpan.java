/*
 * Draws an emoji in place of spanned text. It switches the paint to the emoji typeface, draws two
 * chars from a shared char array at the metadata's offset, and then restores the paint's original
 * typeface. getSize derives a scale ratio from the current font height and a height value in the
 * metadata table. It scales the table's width value by that ratio and copies the font's vertical
 * metrics to the caller, so the line keeps its height.
 */
package app.tasks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

import app.bridge.Preconditions;
import collections.TableBuffer;

public final class EmojiSpan extends ReplacementSpan
{
    public final Paint.FontMetricsInt tmpFontMetrics = new Paint.FontMetricsInt();
    public float ratio = 1.0f;
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        Preconditions.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiManager.getInstance();
        EmojiMetadata emojiMetadata = this.metadata;
        EmojiData data = emojiMetadata.data;
        Typeface emojiTypeface = (Typeface) data.typeface;
        Typeface paintTypeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        char[] chars = (char[]) data.chars;
        // Each emoji occupies two chars in the shared array, so a start of offset*2 with length 2
        // selects its pair; offset 5 draws chars 10 and 11.
        canvas.drawText(chars, emojiMetadata.offset * 2, 2, x, y, paint);
        // Restoring the earlier typeface leaves later text drawn with this paint unaffected.
        paint.setTypeface(paintTypeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fm = this.tmpFontMetrics;
        paint.getFontMetricsInt(fm);
        float fontHeight = 1.0f * Math.abs(fm.descent - fm.ascent);
        EmojiMetadata emojiMetadata = this.metadata;
        // field 14 of the metadata table scales the font height, field 12 is scaled into the span width
        TableBuffer heightTable = emojiMetadata.getTable();
        int heightOffset = heightTable.fieldOffset(14);
        // For example, a font height of 40 and a stored height of 80 give a ratio of 0.5, so a
        // stored width of 100 becomes a span width of 50.
        this.ratio = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightTable.source).getShort(heightOffset + heightTable.index) : (short) 0);
        TableBuffer heightTable2 = emojiMetadata.getTable();
        int heightOffset2 = heightTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightTable2.source).getShort(heightOffset2 + heightTable2.index);
        }
        TableBuffer widthTable = emojiMetadata.getTable();
        int widthOffset = widthTable.fieldOffset(12);
        // The cast to short truncates the scaled width, so 50.9 becomes 50.
        short emojiWidth = (short) ((widthOffset != 0 ? ((ByteBuffer) widthTable.source).getShort(widthOffset + widthTable.index) : (short) 0) * this.ratio);
        // The caller may pass null when it needs only the width; the metrics are copied only when
        // it supplies an object.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fm.ascent;
            fontMetricsInt.descent = fm.descent;
            fontMetricsInt.top = fm.top;
            fontMetricsInt.bottom = fm.bottom;
        }
        return emojiWidth;
    }
}
