// Stands in for androidx.datastore's ReadException state under R8's names.
package v1;

public final class s0_2 extends a1_2 {
    public final Throwable error;

    public s0_2(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
