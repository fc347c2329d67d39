/*
 * On task failure, writes the stored timestamp into an AtomicLong owned by the target. For kind 0
 * that is a VisionTelemetryClient's lastCallTime, and for any other kind a Tracker's lastTime.
 */
package app.codec;

import com.google.android.gms.common.internal.Preconditions;
import delegate.Delegate;
import com.google.android.gms.tasks.OnFailureListener;
import tracking.Tracker;

import java.util.concurrent.atomic.AtomicLong;

public final class CompletionListener implements OnFailureListener {
    public final int kind;
    public final Object target;
    public long timestamp;

    public CompletionListener(int kind, long timestamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * The timestamp stays 0 here, so a failure stores 0. Kind 2 takes the default branch, which
     * casts the target to Tracker, so the Delegate given must also be a Tracker.
     */
    public CompletionListener(Delegate source) {
        this.kind = 2;
        Preconditions.checkNotNull(source);
        this.target = source;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                ((VisionTelemetryClient) this.target).lastCallTime.set(this.timestamp);
                return;
            default:
                ((AtomicLong) ((Tracker) this.target).lastTime).set(this.timestamp);
                return;
        }
    }
}
