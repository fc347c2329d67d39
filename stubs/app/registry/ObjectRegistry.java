// Stand-in for an AndroidX fragment/saved-state helper (R8-merged roles); the files only build it.
package app.registry;

public final class ObjectRegistry {
    public final Object owner;

    public ObjectRegistry(Object owner) {
        this.owner = owner;
    }

    public ObjectRegistry(int kind) {
        this.owner = null;
    }
}
