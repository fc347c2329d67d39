/*
 * Consumer that closes a stored resource when invoked, and lets any exception thrown by close
 * propagate to the caller.
 */
package app.tasks2;

import androidx.camera.core.ImageProcessingUtil;

import app.completer.Completer;

public final class CloseAction implements ThrowingConsumer {
    public final int kind;
    public final Resource closeable;

    @Override
    public final void close(Completer completer) throws Exception {
        final int kind = this.kind;
        final AutoCloseable closeable = this.closeable;
        // Kind 0 accepts a null resource and does nothing for it; any other kind calls close
        // directly, so a null resource there throws NullPointerException.
        switch (kind) {
            case 0:
                int i = ImageProcessingUtil.a;
                if (closeable != null) {
                    closeable.close();
                }
                return;
            default:
                int i2 = ImageProcessingUtil.a;
                closeable.close();
                return;
        }
    }

    public CloseAction(Resource resource, Resource resource2, int kind) {
        this.kind = kind;
        this.closeable = resource2;
    }
}
