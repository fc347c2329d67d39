/*
 * Function0 that produces a camera Handler or Executor from a CameraThreadConfig, chosen by kind.
 * Kind 0 starts a new HandlerThread on every call, because nothing here caches it. Any other kind
 * returns the configured executor or, when there is none, a new single-thread pool.
 */
package camera;

import android.os.Handler;
import android.os.HandlerThread;

import app.tasks.TaskRunnable;

import cleanup.CleanupRegistry;
import cleanup.ResourceKind;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import threads.PriorityThreadFactory;
import threads.ThreadName;
import threads.ThreadNames;

/**
 * Builds the camera Handler or Executor on demand; every thread it starts itself is registered
 * with cleanupRegistry for cleanup.
 */
public final class CameraThreadProvider implements Function0 {

   public final CameraThreadConfig threadConfig;
   public final int kind;       // 0 = Handler da câmera, outro = Executor da câmera
   public final CleanupRegistry cleanupRegistry;

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         CameraThreadConfig config = this.threadConfig;
         // The thread gets cameraThreadPriority (-3). getLooper returns null for a thread that was
         // never started, so start must come first.
         HandlerThread thread = new HandlerThread("CXCP-Camera-H", config.cameraThreadPriority);
         thread.start();
         ResourceKind resource = ResourceKind.THREAD;
         TaskRunnable task = new TaskRunnable(thread, 27);
         this.cleanupRegistry.register(resource, task);
         return new Handler(thread.getLooper());
      }
      default: {
         CameraThreadConfig config = this.threadConfig;
         Executor executor = config.executorProvider.executor;
         // An executor from executorProvider is returned as is and is not registered for cleanup
         // here.
         if (executor == null) {
            ThreadName name = ThreadNames.child(ThreadNames.ROOT, "CXCP-Camera-E");
            // The pool has one thread, named as a child of ThreadNames.ROOT and given
            // cameraThreadPriority through PriorityThreadFactory.
            executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(config.cameraThreadPriority, name));
            ResourceKind resource = ResourceKind.THREAD;
            TaskRunnable task = new TaskRunnable(executor, 28);
            cleanupRegistry.register(resource, task);
         }
         return executor;
      }
      }
   }

   public CameraThreadProvider(CameraThreadConfig cameraThreadConfig, CleanupRegistry cleanupRegistry, int kind) {
      this.kind = kind;
      this.threadConfig = cameraThreadConfig;
      this.cleanupRegistry = cleanupRegistry;
   }

}
