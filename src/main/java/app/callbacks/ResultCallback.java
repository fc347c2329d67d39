package app.callbacks;

import app.dispatch.MainThreadDispatcher;

import channels.MethodResult;

/**
 * A Flutter call's answer given from a background task: it is sent on the main thread.
 */
public final class ResultCallback implements app.dispatch.ResultCallback {
    private final MethodResult result;

    public ResultCallback(MethodResult result) {
        this.result = new MainThreadDispatcher(result, 0);
    }

    @Override
    public void onSuccess(Object value) {
        result.success(value);
    }

    @Override
    public void onError(Exception error) {
        onError("error", error.getMessage(), null);
    }

    public void onError(String code, String message, Object details) {
        result.error(code, message, details);
    }
}
