// Stand-in for a Material bottom-sheet state callback built for its owner.
package sheets;

public class SheetCallback {
    private final Object owner;

    public SheetCallback(Object owner, int kind) {
        this.owner = owner;
    }
}
