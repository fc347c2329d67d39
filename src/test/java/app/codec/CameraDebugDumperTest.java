/*
 * Checks CameraDebugDumper's text form: a title line, then one indented line per entry sorted by
 * key name with the name padded, or the title with "(None)" for an empty map.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.hardware.camera2.CaptureRequest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraDebugDumperTest {
    /**
     * Left-justifies a name to 50 characters, matching the width the dumper pads key names to.
     */
    private static String pad(String name) {
        return String.format("%-50s", name);
    }

    @Test
    public void dumpsSortedPaddedLinesWithArraysExpanded() {
        // Keys go in unsorted, and the expected text lists them as aeMode, modes, zeta. The
        // CaptureRequest key is printed under its name, "android.control.aeMode".
        Map<Object, Object> map = new LinkedHashMap<>();
        // Object arrays are expanded element by element, including the nested String array and the
        // null.
        map.put("zeta", new Object[] {1, new String[] {"x", "y"}, null});
        map.put(CaptureRequest.CONTROL_AE_MODE, 1);
        map.put("modes", new int[] {1});
        StringBuilder builder = new StringBuilder();
        CameraDebugDumper.dumpEntries(builder, "Request", map);
        CameraDebugDumper.dumpEntries(builder, "Result", Collections.emptyMap());
        // An int array is not expanded; it is printed through String.valueOf, so the expected line
        // uses the same text.
        String intArray = String.valueOf(map.get("modes"));
        assertEquals("Request\n"
                + "  " + pad("android.control.aeMode") + " 1\n"
                + "  " + pad("modes") + " " + intArray + "\n"
                + "  " + pad("zeta") + " [1, [x, y], null]\n"
                + "Result: (None)\n", builder.toString());
    }
}
