package app.webview.bridge;

import app.tasks.MetadataRepo;

/** A holder's work queued on its serial queue: it marks the holder's dispatcher done. */
public final class BridgeTask implements Runnable {
    public final MetadataRepo owner;
    public final int kind;

    public BridgeTask(MetadataRepo owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.dispatcher = null;
    }
}
