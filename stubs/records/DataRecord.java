// Stands in for a bundled library's coroutine-context element that a filter picks out of a context.
package records;

import kotlin.coroutines.CoroutineContext;

public interface DataRecord extends CoroutineContext.Element {
}
