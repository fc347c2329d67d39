// Stands in for camera-pipe (CameraX) camera threads under its R8 name: x.Threads, with h their coroutine context.
package x;

public class l_2 extends Threads {
    public kotlin.coroutines.CoroutineContext h;

    public l_2(kotlin.jvm.functions.Function0 cameraHandler, kotlin.jvm.functions.Function0 cameraExecutor) {
        super(cameraHandler, cameraExecutor);
    }
}
