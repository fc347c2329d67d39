// Stands in for Play services' Task under R8's names: e is getException, f is getResult.
package x5;

public abstract class j_2 {
    public abstract Exception e();

    public abstract Object f();
}
