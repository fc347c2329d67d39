// Stands in for a bundled library's configuration entry that a filter keeps when it is enabled.
package app.tasks2;

public final class TaskConfig {
    public final boolean enabled;

    public TaskConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
