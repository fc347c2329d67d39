package app.bridge;

import app.camera.task.SuspendTask;
import channel.ClosedResult;
import channel.SendChannel;
import channel.SuccessResult;
import app.coroutines.CoroutineBuilders;
import coroutinecontext.EmptyContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public abstract class ChannelUtils {
    @Nullable
    public static final Object trySendBlocking(@NotNull SendChannel channel, @Nullable Object element) {
        Object result = channel.trySend(element);
        // Any result other than ClosedResult returns Unit at once. A failed send (a full or a closed
        // channel) falls through to runBlocking, which blocks the calling thread until SuspendTask completes.
        if (!(result instanceof ClosedResult)) {
            return Unit.INSTANCE;
        } else {
            SuspendTask suspendBlock = new SuspendTask(channel, element, null, 3);
            return ((SuccessResult) CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, suspendBlock)).value;
        }
    }
}
