// Stand-in for Flutter's platform-views resize callback: answers the pending resize call with the view's new size.
package common;

import java.util.HashMap;
import java.util.Map;

import channels.MethodResult;

/** Kind 5, the only one used, is the resize reply. */
public final class ResultForwarder {
    private final MethodResult result;
    public ResultForwarder(MethodResult result, int kind) {
        this.result = result;
    }

    public void resized(double width, double height) {
        Map<String, Double> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        result.success(size);
    }
}
