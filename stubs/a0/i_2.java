// Stand-in for Flutter's settings channel configuration queue (R8 name a0.i_2): Y holds the configurations sent and not yet dropped; each gets the next generation number, and the Dart side's answer to one drops the one sent before it.
package a0;

import java.util.concurrent.ConcurrentLinkedQueue;

import channels.ChannelHandler;
import ea.s_2;

public class i_2 {
    public final ConcurrentLinkedQueue<Object> Y = new ConcurrentLinkedQueue<>();
    private s_2 previous;
    private int nextGeneration;

    /** Numbers and queues a configuration; the reply returned (none for the first) drops the one before it. */
    public ChannelHandler enqueue(s_2 configuration) {
        configuration.a = nextGeneration++;
        Y.add(configuration);
        s_2 before = previous;
        previous = configuration;
        return before == null ? null : new ChannelHandler(this, before, 18);
    }
}
