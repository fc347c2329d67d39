// Stands in for CameraX's close callback handed a future's completer: it may throw.
package app.tasks2;

import app.completer.Completer;

public interface ThrowingConsumer {
    void close(Completer completer) throws Exception;
}
