// Stands in for Dagger's Provider as the camera-pipe components' binding type: a Provider (l9.b_2) by another name.
package providers;

public interface Lazy extends l9.b_2 {
}
