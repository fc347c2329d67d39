package select;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ThreeArgFunction;

import handles.Disposable;

import segments.Segment;

import symbols.Symbol;

public final class SelectInstance {

    public final SelectImplementation owner;
    public final Object result;

    public final ThreeArgFunction clauseFirst;
    public final ThreeArgFunction clauseSecond;
    public final Object completion;
    public final SuspendLambda handle;
    public final ThreeArgFunction onCancel;

    public int index;

    // Segment: o cancelamento avisa o segment; Disposable: o cancelamento libera o handle
    public Object state;

    public SelectInstance(
        SelectImplementation owner,
        Object result,
        ThreeArgFunction clauseFirst,
        ThreeArgFunction clauseSecond,
        Symbol completion,
        SuspendLambda handle,
        ThreeArgFunction onCancel
    ) {
        this.owner = owner;
        this.result = result;
        this.clauseFirst = clauseFirst;
        this.clauseSecond = clauseSecond;
        this.completion = completion;
        this.handle = handle;
        this.onCancel = onCancel;
        // -1 means no index has been assigned yet, and dispose passes index to the Segment as it
        // stands.
        this.index = -1;
    }

    /**
     * Any other state, including null, makes dispose do nothing, so calling it before state is set
     * is harmless.
     */
    public final void dispose() {
        if (this.state instanceof Segment) {
            ((Segment) this.state).onCancellation(this.index, this.owner.context);
        } else if (this.state instanceof Disposable) {
            ((Disposable) this.state).dispose();
        }
    }
}
