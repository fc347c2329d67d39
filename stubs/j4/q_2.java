// Stands in for Google datatransport's Transport (its backend is a server, not reached here): it keeps each event it is given.
package j4;

import g4.a_2;
import g4.b_2;
import g4.f;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class q_2 {
    public final String name;
    public final b_2 encoding;
    public final List<a_2> sent = new CopyOnWriteArrayList<>();

    public q_2(String name, b_2 encoding) {
        this.name = name;
        this.encoding = encoding;
    }

    public void a(a_2 event, f callback) {
        sent.add(event);
        callback.a(null);
    }
}
