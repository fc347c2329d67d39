package app.codec;

public abstract class ClientFactory {
    // Bit 2 of defaults selects a null handler, bit 4 the default producer.
    public static y1.b_2 create(String name, u9.n0_2 handler, z7.a_2 producer, int defaults) {
        u9.n0_2 chosenHandler = (defaults & 2) != 0 ? null : handler;
        db.l_2 chosenProducer = (defaults & 4) != 0 ? y1.a_2.Y : producer;
        ub.f defaultDispatcher = nb.j0_2.a;
        ub.e_2 dispatcher = ub.e_2.Z;
        // getClass() below only null-checks the dispatcher. The scope then combines it with a new
        // job from nb.a0_2.c().
        nb.u1 job = nb.a0_2.c();
        dispatcher.getClass();
        sb.d_2 scope = nb.a0_2.b(ContextCombiner.combine(dispatcher, job));
        return new y1.b_2(name, chosenHandler, chosenProducer, scope);
    }
}
