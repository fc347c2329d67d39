/*
 * Routes each value a flow emits to one of five behaviours, chosen by the integer kind fixed at
 * construction, and casts the stored target to the type that behaviour expects. Kind 0 passes the
 * value to a consumer. Kind 1 stores a list config and processes its source. Kind 2 dispatches on
 * the channel subtype. Kind 3 updates a store under its lock, and any other kind drains a pump
 * unless its source is loading. Paths that can suspend return the coroutine-suspended marker
 * unchanged so the caller suspends; otherwise emit returns Unit.
 */
package app.coroutine;

import app.core.ConnectUpdate;
import app.core.ConnectionUpdate;
import app.core.Session;
import app.core.Sink;
import app.core.Snapshot;
import app.core.Store;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functional.ValueConsumer;

import data.DataStoreResult;
import data.DispatchMode;
import data.ListConfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tasks.DataStoreLoading;
import persistence.Pump;

import channel.BufferedChannel;
import channel.ChannelState;
import channel.ClosedChannel;
import channel.SendChannel;

public final class FlowCollectorAdapter implements FlowCollector {
    public final int kind;
    public final Object target;

    public FlowCollectorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Nothing checks kind and target together, so a mismatched pair fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ((ValueConsumer) this.target).accept(value);
                return Unit.INSTANCE;
            case 1:
                return FlowCollectorAdapter.handleListConfig((DataStoreResult) this.target, (ListConfig) value, continuation);
            case 2:
                return FlowCollectorAdapter.handleSendChannel((Session) this.target, (SendChannel) value, continuation);
            case 3:
                ConnectionUpdate event = (ConnectionUpdate) value;
                Store store = (Store) this.target;
                // Holding the store lock makes replacing current and emitting a single step, so no
                // other emitter on this lock can run between them.
                synchronized (store.lock) {
                    if (event instanceof ConnectUpdate) {
                        // A connect event is rebuilt around a fresh snapshot of its sink, and that
                        // rebuilt event is what gets emitted, not the incoming one.
                        Snapshot next = new Snapshot((Sink) ((ConnectUpdate) event).sink);
                        store.current = next;
                        store.emit(new ConnectUpdate(next));
                    } else {
                        store.emit(event);
                    }
                }
                return Unit.INSTANCE;
            default:
                Pump pump = (Pump) this.target;
                // While the source holds a loading state, the value is dropped without draining.
                if (!(pump.source.get() instanceof DataStoreLoading)) {
                    Object send = Pump.drain(pump, true, continuation);
                    if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return send;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    private static final Object handleListConfig(DataStoreResult dataStoreResult, ListConfig listConfig, Continuation continuation) {
        // getClass acts as a null check, so a null config throws before any state changes.
        listConfig.getClass();
        dataStoreResult.current = listConfig;
        // Clearing pending before flush means later emissions skip the flush until something sets
        // pending again.
        if (dataStoreResult.pending) {
            dataStoreResult.pending = false;
            dataStoreResult.flush();
        }
        Object process = DataStoreResult.process(dataStoreResult, listConfig.source.value, DispatchMode.GENERAL, continuation);
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }

    private static final Object handleSendChannel(Session session, SendChannel sendChannel, Continuation continuation) {
        // Buffered and state channels both go to the handler, and its return value is discarded.
        // Only a closed channel's fallback result can suspend this call; other subtypes are
        // ignored.
        if (sendChannel instanceof BufferedChannel) {
            session.handler.invoke(sendChannel, continuation);
        } else if (sendChannel instanceof ChannelState) {
            session.handler.invoke(sendChannel, continuation);
        } else if (sendChannel instanceof ClosedChannel) {
            Object invoke = session.fallback.invoke(Unit.INSTANCE, continuation);
            if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return invoke;
            }
        }
        return Unit.INSTANCE;
    }
}
