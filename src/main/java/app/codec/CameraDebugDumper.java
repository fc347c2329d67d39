/*
 * Formats a map as a readable text dump for debugging. Camera2 characteristic, request and result
 * keys print by their getName, and any other key prints by String.valueOf. Object array values are
 * joined into brackets, and other values use String.valueOf. Lines are sorted before they are
 * written.
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import kotlin.collections.CollectionsKt;
import compat.ReceiverFilterFunction;
import sorting.ComparatorFactory;
import text.ItemFormatter;
import kotlin.text.StringsKt;
import tuples.KeyValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CameraDebugDumper {
    /** Appends the title and then one line per entry, sorted, with the key name padded to a column. */
    public static void dumpEntries(StringBuilder builder, String title, Map map) {
        // An empty map produces just the title followed by ": (None)" and a newline, with no entry
        // lines.
        if (map.isEmpty()) {
            builder.append(title.concat(": (None)\n"));
            return;
        }
        builder.append(title.concat("\n"));
        // Entries are first gathered as name and text pairs so they can be sorted before any line
        // is appended.
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name;
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            String valueText;
            // An Object[] prints as "[a, b, c]": the counter puts ", " before every item except
            // the first. Primitive arrays such as int[] are not Object[] and fall through to
            // String.valueOf.
            if (value instanceof Object[]) {
                Object[] items = (Object[]) value;
                ReceiverFilterFunction formatter = new ReceiverFilterFunction(17);
                StringBuilder joined = new StringBuilder();
                joined.append("[");
                int count = 0;
                for (Object item : items) {
                    if (++count > 1) {
                        joined.append(", ");
                    }
                    ItemFormatter.appendElement(joined, item, formatter);
                }
                joined.append("]");
                valueText = joined.toString();
            } else {
                valueText = String.valueOf(value);
            }
            list.add(new KeyValuePair(name, valueText));
        }
        for (KeyValuePair pair : (List<KeyValuePair>) CollectionsKt.sortedWith(list, new ComparatorFactory(2))) {
            // Each line is two spaces, the name padded with spaces to 50 characters, one space and
            // the value. A name longer than 50 characters is kept whole, so its value column
            // shifts right.
            builder.append("  " + StringsKt.padEnd((String) pair.first, 50, ' ') + " " + pair.second + "\n");
        }
    }
}
