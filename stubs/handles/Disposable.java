// Stands in for kotlinx.coroutines' DisposableHandle under the name the select pieces use.
package handles;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
