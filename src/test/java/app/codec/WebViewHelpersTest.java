/*
 * Covers small platform helpers: WebView feature lookup and provider loading, cached themed
 * resource lookups, cut and round corner segments added to a path, protobuf text escaping of byte
 * strings, and a preferences DataStore delegate that keeps its values in a file.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import org.robolectric.RuntimeEnvironment;
import app.bridge.ResourceDrawables;
import app.bridge.SegmentFactory;
import app.bridge.TextEscaper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import shape.PathBuilder;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelpersTest {
    @Test
    public void featureCheck() {
        assertTrue(FeatureSupport.isFeatureAvailable("VISUAL_STATE_CALLBACK"));
        // An unknown feature name returns false and logs a message under the WebViewFeature tag
        // instead of throwing.
        assertFalse(FeatureSupport.isFeatureAvailable("NO_SUCH_FEATURE"));
        assertEquals("Unknown feature NO_SUCH_FEATURE", ShadowLog.getLogsForTag("WebViewFeature").get(0).msg);
        // Loading the provider factory class fails here with ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, WebViewProviderLoader::loadProviderFactory);
    }

    @Test
    public void themedResourcesAreCached() {
        Context context = RuntimeEnvironment.getApplication();
        ColorStateList colors = ResourceDrawables.getColorStateList(context, android.R.color.primary_text_dark);
        assertTrue(colors.isStateful());
        // A second lookup with the same context and id returns the same instance from the cache.
        assertSame(colors, ResourceDrawables.getColorStateList(context, android.R.color.primary_text_dark));
        assertNotNull(ResourceDrawables.getDrawable(context, android.R.drawable.btn_default));
    }

    @Test
    public void cornerShapes() {
        PathBuilder cut = new PathBuilder();
        // With size 10 and fraction 0.5 the cut corner's path is bounded by 0 to 5 on both axes,
        // that is size times fraction.
        SegmentFactory.create(0).addSegment(cut, 10, 0.5f);
        PathBuilder round = new PathBuilder();
        SegmentFactory.create(1).addSegment(round, 10, 0.5f);
        RectF bounds = new RectF();
        cut.path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 5, 5), bounds);
        assertFalse(round.path.isEmpty());
    }

    @Test
    public void protobufTextEscaping() {
        byte[] bytes = {'a', '"', '\'', '\\', '\n', 7, 0, (byte) 0xff};
        // Quote, apostrophe and backslash get a backslash, newline becomes \n and byte 7 becomes
        // \a, while 0 and 0xff, outside printable ASCII, become the three-digit octal escapes \000
        // and \377.
        assertEquals("a\\\"\\'\\\\\\n\\a\\000\\377",
                TextEscaper.escapeBytes(new androidx.datastore.preferences.protobuf.ByteString(bytes)));
    }

    @Test
    public void theDataStoreDelegateKeepsItsPreferencesInAFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        y1.b_2 delegate = ClientFactory.create("settings", null, null, 6);
        assertSame(y1.a_2.Y, delegate.produceMigrations);
        // The edit stores "dark" under the string key "theme" in the preferences file named
        // "settings".
        delegate.getValue(context, null).edit(preferences -> {
            ((z1.b_2) preferences).f(new z1.e_2("theme"), "dark");
            return null;
        });
        // A new delegate for the same file name reads back the value the first one wrote.
        assertEquals("dark", ClientFactory.create("settings", null, null, 6).getValue(context, null).data().get("theme"));
    }
}
