// Stand-in for camera-pipe-integration's camera id flow source: whether it is collecting, and the coroutine job that collects.
package presence;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public class CameraIdSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job job;
}
