// Stand-in for CameraX's surface combination (not served): the stream specs it holds, in order.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class SelectorBuilder {
    public final List<Object> specs = new ArrayList<>();

    public void add(Object spec) {
        specs.add(spec);
    }
}
