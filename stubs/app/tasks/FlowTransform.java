// Stands in for the predicate of kotlinx.coroutines' Flow.takeWhile.
package app.tasks;

public interface FlowTransform {
    boolean test(Object value);
}
