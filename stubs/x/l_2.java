// Stands in for camera-pipe (CameraX) camera threads under its R8 name: h is their coroutine context.
package x;

public class l_2 {
    public kotlin.coroutines.CoroutineContext h;
}
