// Stands in for Flutter's KeyEventChannel.EventResponseHandler: told whether the framework handled a key event.
package app.input;

public interface KeyEventHandler {
    void handle(boolean handled);
}
