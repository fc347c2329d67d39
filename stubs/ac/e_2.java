// Stands in for kotlinx.serialization's StructureKind under R8's names: c is LIST.
package ac;

public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {
    }
}
