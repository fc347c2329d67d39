// Stands in for Firebase components' ComponentContainer as a factory reads it: a component, a provider, the set of one type, an executor.
package app.container;

import java.util.Set;

import app.components.Qualified;

public interface Holder extends j7.c_2 {
    Object get(Class<?> type);

    Object getProvider(Qualified key);

    Set<Object> getSetOf(Class<?> type);

    Object getExecutor(Qualified key);
}
