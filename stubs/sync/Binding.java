// Stand-in for a bundled library's binding (library not identified): an id, a holder of its link, and what runs when it is attached.
package sync;

public final class Binding {
    public int id;
    public Holder holder;
    public Runnable onAttach;

    public int getId() {
        return id;
    }
}
