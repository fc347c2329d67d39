/*
 * Record of one clause registered with a SelectImplementation: its clause object, the
 * registration, result and cancellation functions, the param and the block to run. index and state
 * are the mutable parts, and dispose reads both.
 */
package select;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ThreeArgFunction;

import handles.Disposable;

import segments.Segment;

import symbols.Symbol;

public final class SelectInstance {

    public final SelectImplementation owner;
    public final Object clauseObject;

    public final ThreeArgFunction regFunc;
    public final ThreeArgFunction processResFunc;
    public final Object param;
    public final SuspendLambda block;
    public final ThreeArgFunction onCancel;

    public int index;

    // Segment: o cancelamento avisa o segment; Disposable: o cancelamento libera o handle
    public Object state;

    public SelectInstance(
        SelectImplementation owner,
        Object clauseObject,
        ThreeArgFunction regFunc,
        ThreeArgFunction processResFunc,
        Symbol param,
        SuspendLambda block,
        ThreeArgFunction onCancel
    ) {
        this.owner = owner;
        this.clauseObject = clauseObject;
        this.regFunc = regFunc;
        this.processResFunc = processResFunc;
        this.param = param;
        this.block = block;
        this.onCancel = onCancel;
        // index stays -1 until it is set elsewhere; it is the value dispose passes to
        // Segment.onCancellation.
        this.index = -1;
    }

    public final void dispose() {
        // A Segment is told of the cancellation with index and the owner's context, and a
        // Disposable is disposed; any other state, null included, is left alone.
        if (this.state instanceof Segment) {
            ((Segment) this.state).onCancellation(this.index, this.owner.context);
        } else if (this.state instanceof Disposable) {
            ((Disposable) this.state).dispose();
        }
    }
}
