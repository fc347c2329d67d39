/*
 * Checks that EditorInfoSurrounding.putSurroundingText writes the text, the selection head and the
 * selection end into the EditorInfo's extras under the compat-prefixed keys. The extras bundle is
 * created when missing and added to when present.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorInfoSurroundingTest {
    private static final String PREFIX = "androidx.core.view.inputmethod.EditorInfoCompat.";

    @Test
    public void surroundingTextGoesIntoExtras() {
        // A new EditorInfo has no extras, so this case shows that the bundle is created.
        EditorInfo info = new EditorInfo();
        EditorInfoSurrounding.putSurroundingText(info, "hello", 2, 4);
        assertEquals("hello", info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT").toString());
        assertEquals(2, info.extras.getInt(PREFIX + "CONTENT_SELECTION_HEAD"));
        assertEquals(4, info.extras.getInt(PREFIX + "CONTENT_SELECTION_END"));
    }

    @Test
    public void existingExtrasKeptAndNullTextStored() {
        EditorInfo info = new EditorInfo();
        // A bundle set beforehand must be kept rather than replaced, so that its other entries
        // survive.
        info.extras = new Bundle();
        info.extras.putString("keep", "me");
        EditorInfoSurrounding.putSurroundingText(info, null, 0, 0);
        assertEquals("me", info.extras.getString("keep"));
        // A null text is stored so that reading the key back gives null.
        assertNull(info.extras.getCharSequence(PREFIX + "CONTENT_SURROUNDING_TEXT"));
    }
}
