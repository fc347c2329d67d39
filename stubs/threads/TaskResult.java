// Stand-in for Firebase's DelegatingScheduledFuture (not served): the future that a scheduled task completes.
package threads;

import com.google.common.util.concurrent.AbstractFuture;

import completion.SettableResult;

public final class TaskResult extends AbstractFuture<Object> implements SettableResult {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
