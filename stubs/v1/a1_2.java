// Stands in for androidx.datastore's State under R8's names: a is its version.
package v1;

public abstract class a1_2 {
    public final int a;

    protected a1_2(int version) {
        this.a = version;
    }
}
