/*
 * Holds the camera thread settings: where an executor may come from, a thread cap taken from the
 * core count, and fixed priorities.
 */
package camera;

import core.ParcelHelper;

public final class CameraThreadConfig {

    public final ParcelHelper executorProvider;
    public final int maxThreads;
    public final int threadPriority;
    public final int cameraThreadPriority;
    public final int threadState;

    public CameraThreadConfig(ParcelHelper executorProvider) {
        this.executorProvider = executorProvider;

        // no mínimo 4, deixando dois processadores livres
        this.maxThreads = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);

        this.threadPriority = 4;
        this.cameraThreadPriority = -3;
        this.threadState = -1;
    }

}
