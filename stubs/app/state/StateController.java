// Stands in for a state holder that re-dispatches its current state to its listener.
package app.state;

import java.util.function.BiConsumer;

public class StateController {
    public Object pendingTask;
    public Object state;
    public final BiConsumer<Object, Integer> listener;

    public StateController(BiConsumer<Object, Integer> listener) {
        this.listener = listener;
    }

    public Object currentState() {
        return state;
    }

    public static void dispatch(StateController owner, Object state, int reason) {
        owner.listener.accept(state, reason);
    }
}
