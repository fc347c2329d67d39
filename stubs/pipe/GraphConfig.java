// Stand-in for CameraX camera-pipe's graph name (not served): each graph's name, numbered by one shared counter.
package pipe;

import atomic.CounterUpdater;

public final class GraphConfig {
    public static final CounterUpdater ID = new CounterUpdater();

    public final String name;

    public GraphConfig(String name) {
        this.name = name;
    }
}
