// Stands in for Google datatransport's TransportBackend as the backend registry holds it.
package backends;

public interface Backend {
}
