// Stand-in for the string-to-int map that Flutter's mouse-cursor plugin keeps its system cursor table in.
package input;

import java.util.HashMap;

public class LookupMap extends HashMap<String, Integer> {
    public LookupMap(int initialCapacity) {
        super(initialCapacity);
    }
}
