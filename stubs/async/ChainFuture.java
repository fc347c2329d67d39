// Stand-in for CameraX's ChainingListenableFuture (not served): a future completed from the future it is chained to.
package async;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainFuture extends AbstractFuture<Object> {
    public volatile ListenableFuture inputFuture;

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
