// Stand-in for Firebase's analytics-connector listener (R8 name ha.c_2), merged with camera-pipe's deferred use-case graph callback (holder, component, case).
package ha;

public class c_2 {
    public final Object holder;
    public final Object component;
    public final int kind;

    public c_2() {
        this(null, null, 0);
    }

    public c_2(q.b_2 holder, q.c_2 component, int kind) {
        this.holder = holder;
        this.component = component;
        this.kind = kind;
    }

    private c_2(Object holder, Object component, int kind) {
        this.holder = holder;
        this.component = component;
        this.kind = kind;
    }
}
