// Stand-in for an AndroidX FragmentManager listener (R8-merged lambda); the files only build it.
package app.tasks2;

public final class ManagerListener {
    public final Object manager;
    public final int kind;

    public ManagerListener(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
