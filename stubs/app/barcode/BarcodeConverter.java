// Stands in for the barcode scanner plugin's conversion of an ML Kit barcode into the map the Dart side reads.
package app.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeConverter {
    public static Map<String, Object> c(Barcode barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", barcode.getRawValue());
        map.put("rawBytes", barcode.getRawBytes());
        map.put("displayValue", barcode.getDisplayValue());
        map.put("format", barcode.getFormat());
        map.put("type", barcode.getValueType());
        return map;
    }
}
