// Stands in for Play services' cancellation token under R8's name.
package x5;

public final class n_2 {
}
