// Stands in for Play services' cancellation token source under R8's names: a is the task it cancels.
package x5;

public final class k_2 {
    public final r_2 a = new r_2();
}
