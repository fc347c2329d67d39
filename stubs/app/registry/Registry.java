// Stands in for a registry holding its session bindings (null when it has none).
package app.registry;

public class Registry {
    public Object bindings;
}
