// Stands in for a channel-sorting collector's two suspend handlers: one for open channels, one for closed.
package app.core;

import kotlin.jvm.functions.Function2;

public final class Session {
    public final Function2<Object, Object, Object> handler;
    public final Function2<Object, Object, Object> fallback;

    public Session(Function2<Object, Object, Object> handler, Function2<Object, Object, Object> fallback) {
        this.handler = handler;
        this.fallback = fallback;
    }
}
