// Stand-in for Flutter's settings channel configuration queue (R8 name a0.i_2): Y holds the configurations sent and not yet answered.
package a0;

import java.util.concurrent.ConcurrentLinkedQueue;

public class i_2 {
    public final ConcurrentLinkedQueue<Object> Y = new ConcurrentLinkedQueue<>();
}
