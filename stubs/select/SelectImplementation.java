// Stands in for kotlinx.coroutines' select implementation: registers each clause, waits for the first to select, runs its block.
package select;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge.ResultUtils;
import functions.ThreeArgFunction;
import symbols.Symbol;

public final class SelectImplementation {

    public final CoroutineContext context;
    private final ArrayList<SelectInstance> clauses = new ArrayList<>();
    /** STATE_REG while registering or waiting, then the selected clause, then STATE_COMPLETED. */
    private Object state = SelectStates.STATE_REG;
    private Object internalResult = SelectStates.NO_RESULT;
    private SelectContinuation waiter;

    public SelectImplementation(CoroutineContext context) {
        this.context = context;
    }

    /** Adds a clause; a null processResult passes the clause's result on unchanged as null. */
    public void register(Object clauseObject, ThreeArgFunction regFunc, ThreeArgFunction processResult, Symbol param, SuspendLambda block) {
        clauses.add(new SelectInstance(this, clauseObject, regFunc,
                processResult == null ? NullSelectClause.INSTANCE : processResult, param, block, null));
    }

    /** Called by a clause with its result, while registering or later; only the first is selected. */
    public synchronized SelectResult trySelect(Object clauseObject, Object result) {
        if (state != SelectStates.STATE_REG) {
            return SelectResult.ALREADY_SELECTED;
        }
        for (SelectInstance clause : clauses) {
            if (clause.clauseObject == clauseObject) {
                state = clause;
                internalResult = result;
                if (waiter != null) {
                    waiter.resumeWith(kotlin.Unit.INSTANCE);
                }
                return SelectResult.SUCCESSFUL;
            }
        }
        return SelectResult.CANCELLED;
    }

    /** Label 0 registers and waits, label 1 runs the selected block, label 2 returns its result. */
    public Object doSelect(Continuation<Object> completion) {
        SelectContinuation cont;
        if (completion instanceof SelectContinuation && (((SelectContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            cont = (SelectContinuation) completion;
            cont.flags -= Integer.MIN_VALUE;
        } else {
            cont = new SelectContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.flags) {
            case 0:
                for (SelectInstance clause : clauses) {
                    clause.state = clause.regFunc.invoke(clause.clauseObject, this, clause.param);
                    if (state != SelectStates.STATE_REG) {
                        break;
                    }
                }
                cont.flags = 1;
                synchronized (this) {
                    if (state == SelectStates.STATE_REG) {
                        // While parked here, cancelling the waiting coroutine neither disposes the
                        // clauses nor resumes it in this stub, unlike kotlinx.coroutines, which
                        // registers a cancellation handler on the waiter that disposes every
                        // registered clause.
                        waiter = cont;
                        return suspended;
                    }
                }
                // fall through: a clause was selected while registering
            case 1:
                ResultUtils.throwOnFailure(cont.value);
                SelectInstance selected = (SelectInstance) state;
                state = SelectStates.STATE_COMPLETED;
                for (SelectInstance clause : clauses) {
                    if (clause != selected) {
                        clause.dispose();
                    }
                }
                Object processed = selected.processResFunc.invoke(selected.clauseObject, selected.param, internalResult);
                cont.flags = 2;
                Object value = selected.param == SelectStates.PARAM_CLAUSE_0
                        ? ((Function1) selected.block).invoke(cont)
                        : ((Function2) selected.block).invoke(processed, cont);
                return value;
            case 2:
                ResultUtils.throwOnFailure(cont.value);
                return cont.value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
