// Stands in for CameraX's FutureCallback under R8's names: a is onSuccess, u is onFailure.
package m0;

public interface c_2 {
    void a(Object result);

    void u(Throwable error);
}
