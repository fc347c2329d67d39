package core;

/** Base of a component: the object it belongs to and its flags. */
public abstract class Component {
    public final Object owner;
    public final int flags;

    protected Component(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
