// Stand-in for Guava's FutureCallback under the name the files use.
package app.futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
