// Stands in for kotlinx.coroutines' internal Segment: a slot in it is told when its waiter is cancelled.
package segments;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment {
    public abstract void onCancellation(int index, CoroutineContext context);
}
