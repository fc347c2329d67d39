/*
 * Resumes the static SuspendUtils.cleanFile: invokeSuspend saves the resume value, flags label and
 * calls cleanFile with this object, returning whatever it gives back, the suspended marker
 * included.
 */
package app.vpn;

import java.io.File;

import codec.SuspendUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SuspendUtils.cleanFile 의 코루틴 continuation.
 */
public final class FileCleanupContinuation extends ContinuationImpl {

    /**
     * This class never reads or writes file.
     */
    public File file;
    public Object result;
    public int label;

    public FileCleanupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendUtils.cleanFile(null, null, this);
    }
}
