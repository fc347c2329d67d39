package app.webview.bridge;

import app.tasks.ChannelHolder;

/** A holder's work queued on its serial queue: it marks the holder's dispatcher done. */
public final class BridgeTask implements Runnable {
    public final ChannelHolder owner;
    public final int kind;

    public BridgeTask(ChannelHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.dispatcher = null;
    }
}
