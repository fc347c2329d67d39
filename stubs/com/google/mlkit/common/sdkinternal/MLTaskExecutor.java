// Stands in for ML Kit's task executor: one worker thread that runs ML Kit's background work.
package com.google.mlkit.common.sdkinternal;

import async.PendingTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MLTaskExecutor {
    private static final MLTaskExecutor INSTANCE = new MLTaskExecutor();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "MLKitWorker");
        thread.setDaemon(true);
        return thread;
    });

    public static MLTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor workerThreadExecutor() {
        return WORKER;
    }

    public PendingTask scheduleCallable(Callable callable) {
        PendingTask task = new PendingTask(callable);
        WORKER.execute(task);
        return task;
    }
}
