// Stand-in for emoji2's glyph checker (R8 name a2.e_2): a is the paint whose font is asked for a glyph, b a builder per thread.
package a2;

import android.text.TextPaint;

public class e_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();

    public e_2() {
        a.setTextSize(10);
    }
}
