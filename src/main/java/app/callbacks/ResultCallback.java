package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import channels.MethodResult;

/**
 * A Flutter call's answer given from a background task: it is sent on the main thread.
 */
public final class ResultCallback implements app.dispatch.ResultCallback {
    private final MethodResult result;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ResultCallback(MethodResult result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        mainHandler.post(() -> result.success(value));
    }

    @Override
    public void onError(Exception error) {
        onError("error", error.getMessage(), null);
    }

    public void onError(String code, String message, Object details) {
        mainHandler.post(() -> result.error(code, message, details));
    }
}
