/*
 * Resumes ServiceController.stopService on the owner given at construction: the resume value is
 * stored, label is flagged, and stopService is called with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ServiceController.stopService 의 코루틴 continuation.
 */
public final class StopContinuation extends ContinuationImpl {

    /** 코루틴 결과값 */
    public Object result;

    public int label;

    public final ServiceController owner;

    public StopContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is passed back unwrapped, whether a value or the suspended marker.
        return owner.stopService(this);
    }
}
