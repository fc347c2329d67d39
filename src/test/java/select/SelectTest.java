/*
 * Races two CompletableDeferreds through SelectImplementation inside runBlocking. Each clause's
 * registration function puts a completion handler on its deferred, and that handler calls
 * trySelect. The registration function also returns a Disposable that removes the handler and
 * notes whether it belonged to slow. Only fast is ever completed, from a background thread. The
 * winner's value then goes through its Block, which yields "tag:value".
 */
package select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import handles.Disposable;
import functions.ThreeArgFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

public class SelectTest {

    /** A select block that answers "tag:value". */
    static final class Block extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
        final String tag;
        Object value;

        Block(String tag, Continuation<Object> completion) {
            super(2, completion);
            this.tag = tag;
        }

        @Override
        public Object invoke(Object value, Continuation<Object> completion) {
            Block block = new Block(tag, completion);
            block.value = value;
            return block.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return tag + ":" + value;
        }
    }

    @Test
    public void theFirstDeferredToCompleteIsSelectedAndTheOtherClauseDisposed() throws Exception {
        CompletableDeferred<String> slow = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred<String> fast = CompletableDeferredKt.CompletableDeferred(null);
        AtomicBoolean slowDisposed = new AtomicBoolean();
        // clause is the deferred being registered and select is the SelectImplementation; param
        // goes unused.
        ThreeArgFunction onAwait = (clause, select, param) -> {
            CompletableDeferred<String> deferred = (CompletableDeferred<String>) clause;
            kotlinx.coroutines.DisposableHandle handle = deferred.invokeOnCompletion(cause -> {
                ((SelectImplementation) select).trySelect(deferred, deferred.getCompleted());
                return Unit.INSTANCE;
            });
            // Select disposes the losing clause through this. It records whether the deferred
            // being disposed is slow, then removes that deferred's completion handler.
            return (Disposable) () -> {
                slowDisposed.set(deferred == slow);
                handle.dispose();
            };
        };
        new Thread(() -> {
            try {
                // The delay gives the select time to register both clauses and suspend before fast
                // completes.
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            fast.complete("b");
        }).start();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            SelectImplementation select = new SelectImplementation(cont.getContext());
            // The result processor passes value through unchanged, so the Block for fast receives
            // "b".
            select.register(slow, onAwait, (clause, param, value) -> value, null, new Block("slow", null));
            select.register(fast, onAwait, (clause, param, value) -> value, null, new Block("fast", null));
            // doSelect suspends runBlocking's coroutine until a clause wins, then returns that
            // clause's Block result.
            return select.doSelect((Continuation<Object>) cont);
        });

        assertEquals("fast:b", result);
        assertTrue(slowDisposed.get());
    }
}
