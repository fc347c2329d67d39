// Stands in for AndroidX lifecycle's LifecycleRegistry under R8's name: e handles an event, kept as the last one.
package androidx.lifecycle;

public class u_2 {
    public l_2 lastEvent;

    public void e(l_2 event) {
        lastEvent = event;
    }
}
