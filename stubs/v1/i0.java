// Stands in for androidx.datastore's Final state under R8's names.
package v1;

public final class i0 extends a1_2 {
    public final Throwable finalException;

    public i0(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
