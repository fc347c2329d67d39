/*
 * Wraps a MethodResult so that each success, notImplemented and error call is handed to a Handler
 * on the main looper as a task, instead of running on the caller's thread. The mode picks which
 * task codes get posted: mode 0 uses one set, every other mode another. An error becomes a
 * DispatchTask that later calls the wrapped callback's error with the same three values.
 */
package app.dispatch;

import app.tasks.TaskRunnable;

import android.os.Handler;
import android.os.Looper;

import channels.MethodResult;

// Posts every dispatcher call to the main thread's handler.
public final class MainThreadDispatcher implements MethodResult {
    public final int mode;
    public final MethodResult callback;
    public final Handler handler;

    /**
     * The Handler is bound to the main looper, so a dispatcher built on a background thread still
     * posts to the main thread, and both branches set the same fields.
     */
    public MainThreadDispatcher(MethodResult callback, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.callback = callback;
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void success(Object data) {
        switch (this.mode) {
            case 0:
                // data is captured in the posted task and handed on when the main thread runs it,
                // with mode 0 and other modes using different task codes.
                this.handler.post(new app.tasks2.TaskRunnable(this, data, 7));
                return;
            default:
                this.handler.post(new app.tasks2.TaskRunnable(this, data, 17));
                return;
        }
    }

    @Override
    public final void notImplemented() {
        switch (this.mode) {
            case 0:
                // Mode 0 null-checks the wrapped callback now and posts a task holding it
                // directly, while other modes post a task holding this dispatcher.
                this.callback.getClass();
                this.handler.post(new TaskRunnable(this.callback, 6));
                return;
            default:
                this.handler.post(new TaskRunnable(this, 10));
                return;
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (this.mode) {
            case 0:
                // Mode 0 posts selector 0 without checking errorCode, so a null code is passed to
                // the wrapped callback as is.
                this.handler.post(new DispatchTask(this, errorCode, errorMessage, errorDetails, 0));
                return;
            default:
                // Outside mode 0, errorCode is null-checked on the caller's thread, so a null fails
                // here and not inside the posted task.
                errorCode.getClass();
                this.handler.post(new DispatchTask(this, errorCode, errorMessage, errorDetails, 5));
                return;
        }
    }
}
