// Stands in for AndroidX lifecycle's LiveData.ObserverWrapper under R8's name: a switches it active, and on activation hands the observer a value it has not seen.
package androidx.lifecycle;

public abstract class y_2 {
    public final z_2 liveData;
    public final a0_2 observer;
    public boolean active;
    public int lastVersion = -1;

    protected y_2(z_2 liveData, a0_2 observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public void a(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        if (active && lastVersion < liveData.version) {
            lastVersion = liveData.version;
            observer.a(liveData.value);
        }
    }
}
