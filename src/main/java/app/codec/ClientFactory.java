package app.codec;

public abstract class ClientFactory {
    // Bit 2 of defaults selects a null handler, bit 4 the default producer.
    public static y1.b_2 create(String name, u9.n0_2 handler, db.l_2 producer, int defaults) {
        u9.n0_2 chosenHandler = (defaults & 2) != 0 ? null : handler;
        db.l_2 chosenProducer = (defaults & 4) != 0 ? y1.a_2.Y : producer;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // getClass() below only null-checks the dispatcher. The scope then combines it with a new
        // job from SupervisorJob().
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ContextCombiner.combine(dispatcher, job));
        return new y1.b_2(name, chosenHandler, chosenProducer, scope);
    }
}
