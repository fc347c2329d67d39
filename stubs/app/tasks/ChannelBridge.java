// Stand-in for two R8-merged roles under this name (the basic message channel role is a2.w_2): a completer that hands a result or an error to its callback, and a provider.
package app.tasks;

import app.dispatch.ResultCallback;
import app.lazy.LazyValue;

public final class ChannelBridge {
    private final ResultCallback callback;
    private final LazyValue provider;

    public ChannelBridge(ResultCallback callback) {
        this.callback = callback;
        this.provider = null;
    }

    public ChannelBridge(LazyValue provider) {
        this.callback = null;
        this.provider = provider;
    }

    public void onSuccess(Object result) {
        callback.onResult(result);
    }

    public void onError(Exception error) {
        callback.onError(error);
    }

    public Object get() {
        return provider.get();
    }
}
