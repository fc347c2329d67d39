// Stands in for Google datatransport's CCT destination (its backend is a server, not reached here) and the encodings it takes.
package h4;

import g4.b_2;
import java.util.Set;

public final class a_2 {
    public static final a_2 e = new a_2();
    public static final Set<b_2> d = Set.of(new b_2("proto"), new b_2("json"));
}
