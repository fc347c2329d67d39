// Stand-in for an AndroidX FragmentManager callback (R8-merged lambda); the files only build it.
package app.fragments;

public final class ManagerCallback {
    public final Object manager;
    public final int kind;

    public ManagerCallback(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
