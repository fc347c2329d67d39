/*
 * Two suspend functions written as explicit state machines. Each reuses its continuation frame
 * when resumed, runs its work on first entry, and on resumption rethrows a failure or returns.
 * cleanFile deletes the matching files on the IO dispatcher and returns the count; delay suspends
 * for the given time.
 */
package codec;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.vpn.DelayContinuation;
import app.vpn.FileCleanupContinuation;
import app.vpn.PrefixFileFilter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * File cleanup off the main thread, and a delay that answers a value.
 */
public final class SuspendUtils {
    /** Deletes the files in directory whose names start with prefix + "_": how many went. */
    public static Object cleanFile(Object directory, Object prefix, Continuation completion) {
        FileCleanupContinuation frame;
        // A frame of this type with the top bit of label set is a resumption of this same call,
        // and clearing the bit restores the real state. Otherwise a fresh frame wraps the caller's
        // continuation.
        if (completion instanceof FileCleanupContinuation && (((FileCleanupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FileCleanupContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileCleanupContinuation(completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.file = (File) directory;
            frame.label = 1;
            File dir = frame.file;
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                int count = 0;
                // listFiles gives null when the path is not a readable directory, and that counts
                // as no files, giving 0.
                File[] files = dir.listFiles(new PrefixFileFilter((String) prefix));
                for (File file : files == null ? new File[0] : files) {
                    // Only files actually deleted are counted, e.g. three matches where one delete
                    // fails gives 2.
                    if (file.delete()) {
                        count++;
                    }
                }
                return count;
            }, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    /** Waits the amount (a Long) of the time unit. */
    public static Object delay(Object amount, Object unit, Continuation completion) {
        DelayContinuation frame;
        if (completion instanceof DelayContinuation && (((DelayContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayContinuation(completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // The amount is converted to milliseconds first, e.g. 2 with SECONDS waits 2000 ms; if
            // delay suspends, the marker is returned and the frame resumes at label 1.
            if (DelayKt.delay(((TimeUnit) unit).toMillis((Long) amount), frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
