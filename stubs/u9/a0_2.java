// Stand-in for Flutter's key embedder responder (R8 name u9.a0_2): Y maps each pressed physical key to its logical key.
package u9;

import java.util.HashMap;

public class a0_2 implements b0_2 {
    public final HashMap<Long, Long> Y = new HashMap<>();
}
