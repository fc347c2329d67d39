// Stand-in for CameraX's Observable.Observer: gets each new value or the error.
package observable;

public interface DataObserver {
    void deliver(Object value);

    void onError(Throwable t);
}
