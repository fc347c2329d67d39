// Stands in for AndroidX lifecycle's LiveData.LifecycleBoundObserver under R8's name (the wrapper of observe with a lifecycle owner).
package androidx.lifecycle;

public class x_2 extends y_2 {
    public x_2(z_2 liveData, a0_2 observer) {
        super(liveData, observer);
    }
}
