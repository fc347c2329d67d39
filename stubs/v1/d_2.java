// Stands in for androidx.datastore's Data state under R8's names: the value at a version.
package v1;

public final class d_2 extends a1_2 {
    public final Object value;

    public d_2(Object value, int version) {
        super(version);
        this.value = value;
    }
}
