/*
 * Checks that both continuation wrappers hand what they are resumed with to their completion
 * unchanged: a plain value arrives as itself, and a failed Result arrives still wrapped as a
 * failure. Recorder stands in as the completion and keeps every result in arrival order.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DirectContinuationTest {

    static final class Recorder implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void valuesPassToTheCompletionAndFailuresStayFailures() {
        Recorder completion = new Recorder();
        new DirectContinuation(completion).resumeWith("value");
        IllegalStateException error = new IllegalStateException("boom");
        // createFailure wraps the exception in kotlin.Result.Failure, the boxed form a failed
        // result takes when it is passed to resumeWith.
        Object failure = ResultKt.createFailure(error);
        new DirectContextContinuation(completion, EmptyCoroutineContext.INSTANCE).resumeWith(failure);

        assertEquals("value", completion.results.get(0));
        // Index 1 is the second resume, and assertSame requires the very exception thrown, not
        // just an equal one.
        assertSame(error, ((kotlin.Result.Failure) completion.results.get(1)).exception);
    }
}
