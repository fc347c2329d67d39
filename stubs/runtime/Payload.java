// Stands in for the reply value that the web view's no-op Pigeon result callbacks receive.
package runtime;

public interface Payload {
}
