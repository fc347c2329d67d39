// Stands in for androidx.datastore's UnInitialized state under R8's names.
package v1;

public final class b1 extends a1_2 {
    public static final b1 b = new b1();

    private b1() {
        super(-1);
    }
}
