// Stand-in for an AndroidX FragmentManager task (R8-merged lambda); the files only build it.
package app.work;

public final class ManagerTask {
    public final Object manager;
    public final int kind;

    public ManagerTask(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
