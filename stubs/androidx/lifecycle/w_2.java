// Stands in for AndroidX lifecycle's LiveData.AlwaysActiveObserver under R8's name (the wrapper of observeForever).
package androidx.lifecycle;

public class w_2 extends y_2 {
    public w_2(z_2 liveData, a0_2 observer) {
        super(liveData, observer);
    }
}
